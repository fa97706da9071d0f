/*
 * Models three kinds of token section (a wallet's positions, market populars plus feed, or search
 * results) and gives each the same emptiness check and lookup by asset code.
 */
package io.dalledor.android.core.domain.interactor.exchange.settings

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset

sealed class TokenSectionData {

    class AddressTokenSectionData(val addressPositionDBs: List<AddressPositionDB>) : TokenSectionData()

    class MarketSectionData(val populars: List<Asset>, val feed: List<Asset>) : TokenSectionData()

    class SearchSectionData(val searchFeed: List<Asset>) : TokenSectionData()

    fun isEmpty(): Boolean = when(this) {
        is AddressTokenSectionData -> addressPositionDBs.isEmpty()
        is MarketSectionData -> populars.isEmpty() && feed.isEmpty()
        is SearchSectionData -> searchFeed.isEmpty()
    }

    /**
     * Matches assetId against assetCode, and a position with a null asset never matches; for
     * market data, populars are searched before feed, so a code found in both returns the popular
     * entry.
     */
    fun find(assetId: String): Asset? = when(this) {
        is AddressTokenSectionData -> addressPositionDBs.find { it.asset?.assetCode == assetId }?.asset
        is MarketSectionData -> populars.find { it.assetCode == assetId } ?: feed.find { it.assetCode == assetId }
        is SearchSectionData -> searchFeed.find { it.assetCode == assetId }
    }
}
