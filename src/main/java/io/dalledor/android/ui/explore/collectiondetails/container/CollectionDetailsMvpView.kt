/*
 * Contract a presenter uses to fill a collection details screen. Stats arrive as preformatted
 * strings, image URLs may be null, and separate calls hide tabs, description or the portfolio icon
 * and launch sharing or account selection.
 */
package io.dalledor.android.ui.explore.collectiondetails.container

import io.dalledor.android.core.ui.base.legacy.MvpView

interface CollectionDetailsMvpView : MvpView {

    fun loadCollectionIcon(iconUrl: String?)

    fun loadCollectionBanner(bannerImageUrl: String?)

    fun showCollectionName(name: String)

    fun showCollectionDescription(description: String)

    fun showFloorPrice(floorPrice: String)

    fun showVolume24h(volume: String)

    fun showOwnersCount(ownersCount: String)

    fun showItemsCount(itemsCount: String)

    fun hideTabs()

    fun hideCollectionDescription()

    fun launchShareIntent(link: String)

    fun launchSelectAccountBottomSheet(notTrackedAccountAddress: String?)

    fun hidePortfolioWalletIcon()
}
