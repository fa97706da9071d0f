/*
 * Keeps only the Boolean from a Boolean and two ChainCode values, discarding both codes.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.api.chain.ChainCode

internal object FirstOfThreeBoolean : (Boolean, ChainCode, ChainCode) -> Boolean {
    override fun invoke(
        t1: Boolean,
        t2: ChainCode,
        t3: ChainCode,
    ): Boolean {
        return t1
    }
}
