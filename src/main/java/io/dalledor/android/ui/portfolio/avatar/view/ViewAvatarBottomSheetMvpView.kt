/*
 * Defines the calls the presenter uses to drive the avatar sheet: it pushes the avatar, NFT texts
 * and price, toggles the info block, and requests the edit or replacement sheets.
 */
package io.dalledor.android.ui.portfolio.avatar.view

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.ui.components.models.AvatarUI

interface ViewAvatarBottomSheetMvpView : MvpView {
    fun setNftCollectionName(name: String?)
    fun setNftName(name: String)
    fun setAvatar(avatarModel: AvatarUI)
    fun showInfoBlockViews()
    fun hideInfoBlockViews()
    fun displayEditAvatarBottomSheet(address: String)
    fun displaySetNewNftAsAvatarBottomSheet(address: String)
    fun setPrice(priceText: CharSequence?)
    fun hideEditAvatar()
    /**
     * DialogFragment's own dismiss() satisfies this method, so the sheet does not override it.
     */
    fun dismiss()
}
