/*
 * View contract through which the presenter pushes the address title, the private key text and
 * copy requests.
 */
package io.dalledor.android.ui.wallet.backup

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView

interface ExportPrivateKeyMvpView : MvpView, AvatarToolbarMvpView {

    fun copy(privateData: String)

    fun updateTitleAddress(address: String)

    fun display(privateKeyString: String)

}
