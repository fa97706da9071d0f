/*
 * The view contract for wallet screens; a presenter calls these to push the address argument, the
 * title address and the restore-access warning's visibility.
 */
package io.dalledor.android.ui.portfolio.overview.empty

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView

interface BaseWalletMvpView : MvpView, AvatarToolbarMvpView {
    fun updateAddressArgument(address: String)
    fun updateTitleAddress(address: String)
    fun updateRestoreAccessWarningState(isVisible: Boolean)
}
