/*
 * Declares the operations a presenter calls to drive an asset detail container screen, adding
 * toolbar, favorite, tab, icon, sharing, reporting, menu and form actions to the base MVP and
 * avatar-toolbar view contracts.
 */
package io.dalledor.android.ui.explore.assets.detail.container

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView

interface DetailAssetTabContainerMvpView : MvpView, AvatarToolbarMvpView {
    fun updateToolbarTitle(title: String)
    fun updateFavoriteButton(isFavorite: Boolean)
    fun hideHistoryTab()
    fun loadIcon(symbol: String, url: String?, type: String?)
    fun share(shareText: String)
    fun reportAsset(symbol: String, assetCode: String)
    fun showMenuAsset(assetName: String, assetCode: String)
    fun showTypeForm()
}
