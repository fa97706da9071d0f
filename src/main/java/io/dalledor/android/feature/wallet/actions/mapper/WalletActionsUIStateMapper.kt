/*
 * Turns the sheet's state into the list of action buttons it shows. Each entry is added only when
 * its hide flag in the settings is false. Earn is the exception: it depends on the earn config's
 * feature flag and carries that config's new-tag visibility. The action handler passed in is not
 * used, so the items hold only title, icon and action.
 */
package io.dalledor.android.feature.wallet.actions.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.wallet.actions.R
import io.dalledor.android.feature.wallet.actions.presentation.WalletActionsAction
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletAction
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionUIItem
import io.dalledor.android.feature.wallet.actions.state.WalletActionsState
import io.dalledor.android.feature.wallet.actions.state.WalletActionsUIState

class WalletActionsUIStateMapper : UIMapper<WalletActionsState, WalletActionsUIState, WalletActionsAction> {
    /**
     * A fresh list is built on every call, in the fixed order swap, send, receive, earn, buy,
     * bridge, connect. Example: with only hideSwapButton true and earn disabled, the list is send,
     * receive, buy, bridge, connect. With every hide flag set and earn disabled, the UI state
     * holds an empty list.
     */
    override suspend fun invoke(
        state: WalletActionsState,
        actionHandler: (WalletActionsAction) -> Unit
    ): WalletActionsUIState =
        WalletActionsUIState(
            buildList<WalletActionUIItem> {
                if (state.settings.hideSwapButton.not()) {
                    add(
                        WalletActionUIItem(
                            title = R.string.swap,
                            drawable = R.drawable.ic_actions_swap,
                            walletAction = WalletAction.SWAP
                        )
                    )
                }
                if (state.settings.hideSendButton.not()) {
                    add(
                        WalletActionUIItem(
                            title = R.string.send,
                            drawable = R.drawable.ic_actions_send,
                            walletAction = WalletAction.SEND
                        )
                    )
                }
                if (state.settings.hideReceiveButton.not()) {
                    add(
                        WalletActionUIItem(
                            title = R.string.receive,
                            drawable = R.drawable.ic_actions_receive,
                            walletAction = WalletAction.RECEIVE
                        )
                    )
                }
                // Earn is not controlled by the settings object but by the earn config. When the
                // feature is enabled, no settings flag can remove it, and it always sits between
                // receive and buy.
                if (state.earnCryptoConfig.isFeatureEnabled) {
                    add(
                        WalletActionUIItem(
                            title = R.string.earn,
                            drawable = R.drawable.ic_actions_earn,
                            walletAction = WalletAction.EARN_CRYPTO,
                            isNewTagVisible = state.earnCryptoConfig.isNewTagVisible
                        )
                    )
                }
                // Buy, bridge and connect follow the same rule as the first three entries: each is
                // kept unless its own hide flag is true.
                if (state.settings.hideBuyButton.not()) {
                    add(
                        WalletActionUIItem(
                            title = R.string.buy,
                            drawable = R.drawable.ic_actions_buy,
                            walletAction = WalletAction.BUY
                        )
                    )
                }
                if (state.settings.hideBridgeButton.not()) {
                    add(
                        WalletActionUIItem(
                            title = R.string.bridge,
                            drawable = R.drawable.ic_actions_bridge,
                            walletAction = WalletAction.BRIDGE
                        )
                    )
                }
                if (state.settings.hideConnectButton.not()) {
                    add(
                        WalletActionUIItem(
                            title = R.string.connect,
                            drawable = R.drawable.ic_actions_connect,
                            walletAction = WalletAction.CONNECT
                        )
                    )
                }
            }
        )
}
