/*
 * View contract that adds two calls to three inherited view interfaces: one shows a read-only
 * wallet dialog, and one refreshes the shown address, name and watchlist flag.
 */
package io.dalledor.android.ui.actions.receive

import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView
import io.dalledor.android.core.ui.legacy.base.SelectableChainMvpView
import io.dalledor.android.ui.components.models.AvatarUI

interface ReceiveActionMvpView : MvpView,
    AvatarToolbarMvpView,
    SelectableChainMvpView {

    fun showWalletIsReadOnlyDialog(
        avatar: AvatarUI,
        displayName: String
    )

    fun updateAddressesViews(address: String, name: String, isWatchlist: Boolean)
}
