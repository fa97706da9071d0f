/*
 * Callbacks the presenter uses to show a resolved account, mark loading finished, hide sending, or
 * close the screen.
 */
package io.dalledor.android.ui.wc.scanner.address

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.ui.components.models.AvatarUI

interface SuggestedAddressMvpView : MvpView {
    fun updateAddress(address: CharSequence)
    fun updateAvatar(avatarDtoUi: AvatarUI)
    fun updateIdentities(identities: List<String>)
    fun onLoaded()
    fun dismiss()
    fun hideSendButton()
}
