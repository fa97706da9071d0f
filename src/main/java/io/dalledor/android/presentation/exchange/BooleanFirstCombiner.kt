/*
 * Combiner function that returns its Boolean argument and ignores the ChainInfo argument entirely.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.domain.chains.model.ChainInfo

internal object BooleanFirstCombiner : (Boolean, ChainInfo) -> Boolean {
    override fun invoke(
        t1: Boolean,
        info: ChainInfo
    ) = t1
}
