/*
 * Contract for reading, writing and observing which chain the portfolio has selected.
 */
package io.dalledor.android.domain.chains.prefs

import io.reactivex.Flowable
import io.dalledor.android.domain.chains.model.ChainInfo

interface PortfolioSelectedChainPreference {

    var selectedChainInfo: ChainInfo

    /**
     * Empty string when the selected chain has no slug.
     */
    val selectedChainSlug: String
        get() = selectedChainInfo.chainSlug ?: ""

    fun observeSelectedChainInfo(): Flowable<ChainInfo>
}
