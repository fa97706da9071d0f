/*
 * Lists the intents the wallets list screen can send: load, go back, or select an account by its
 * address.
 */
package io.dalledor.android.feature.wallets.list.presentation

import io.dalledor.android.core.arch.Action

sealed class MyWalletsListAction : Action {
    object Load : MyWalletsListAction()

    object BackClick: MyWalletsListAction()

    data class AccountClicked(val address: String): MyWalletsListAction()
}
