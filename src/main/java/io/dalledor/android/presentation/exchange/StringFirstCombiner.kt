/*
 * Combiner that returns its String argument and discards the None value.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.None

internal object StringFirstCombiner : (String, None) -> String {
    override fun invoke(
        t1: String,
        none: None
    ) = t1
}
