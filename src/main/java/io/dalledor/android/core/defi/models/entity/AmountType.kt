/*
 * Gives each amount type a BigInteger code: Relative is 1 and Absolute is 2.
 */
package io.dalledor.android.core.defi.models.entity

import java.math.BigInteger

enum class AmountType(val value: BigInteger) {
    Relative(BigInteger.valueOf(1)),
    Absolute(BigInteger.valueOf(2))
}
