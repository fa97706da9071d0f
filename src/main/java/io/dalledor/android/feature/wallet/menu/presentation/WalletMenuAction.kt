/*
 * Lists every input the wallet menu screen can raise as one sealed Action type. All are
 * parameterless singletons except SettingClick, which carries the type of the setting button
 * tapped.
 */
package io.dalledor.android.feature.wallet.menu.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuSettingButtonType

sealed class WalletMenuAction : Action {
    object BackClick : WalletMenuAction()
    object OpenRewards : WalletMenuAction()
    object InviteFriends : WalletMenuAction()
    object RemoveWalletClick : WalletMenuAction()
    object RenameWalletClick : WalletMenuAction()
    object EditAvatarClick : WalletMenuAction()
    object RemoveAvatarClick : WalletMenuAction()
    data class SettingClick(val settingType: WalletMenuSettingButtonType) : WalletMenuAction()
}
