/*
 * Defines the events the home screen can raise, from startup to taps on the bottom bar and
 * returning from child screens.
 */
package io.dalledor.android.feature.home.presentation

import io.dalledor.android.core.arch.Action

sealed class HomeAction : Action {
    object Init : HomeAction()
    object HomeClick : HomeAction()
    object SearchClick : HomeAction()
    object ActionsClick : HomeAction()
    object BrowserTabClick : HomeAction()
    object WalletClick : HomeAction()
    object ChildScreenNavigatedBack : HomeAction()
    /**
     * The only action with data: the public address of the account the user picked.
     */
    data class AccountSelected(val publicAddress: String) : HomeAction()
}
