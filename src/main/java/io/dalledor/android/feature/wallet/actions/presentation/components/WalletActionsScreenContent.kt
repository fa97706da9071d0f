/*
 * Renders the wallet actions screen as a vertical column with one fixed-height, full-width
 * clickable row per item in the supplied UI state. A tap on a row calls the callback with a
 * WalletActionClicked carrying that item's walletAction. The composable holds no state of its own:
 * the caller supplies both the item list and the callback. A preview renders it with a fixed
 * three-item state.
 */
package io.dalledor.android.feature.wallet.actions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.wallet.actions.R
import io.dalledor.android.feature.wallet.actions.presentation.WalletActionsAction
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletAction
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletActionUIItem
import io.dalledor.android.feature.wallet.actions.state.WalletActionsUIState

@Composable
internal fun WalletActionsScreenContent(
        modifier: Modifier = Modifier,
        uiState: WalletActionsUIState,
        action: (WalletActionsAction) -> Unit,
) {
    // The caller's modifier applies only to this column, and each row builds its own modifier from
    // a fresh Modifier.
    Column(
            modifier = modifier.padding(vertical = Gap.gap),
            verticalArrangement = Arrangement.Top,
    ) {
        // Rows follow the list order, and an empty list leaves just the vertically padded column.
        uiState.items.forEach { item ->
            WalletActionItem(
                modifier =
                    Modifier.height(60.dp).fillMaxWidth().safeClick(
                        ripple = DalledorRipple.Ripple(isBounded = true),
                    ) {
                        // Only the item's walletAction reaches the handler, not its title or icon,
                        // so the handler can tell rows apart only by that value.
                        action(WalletActionsAction.WalletActionClicked(item.walletAction))
                    },
                ui = item,
            )
        }
    }
}

@ScreenContentPreview
@Composable
private fun WalletActionsScreenContentPreview() {
    // The preview's empty action lambda means taps do nothing when it renders.
    WalletActionsScreenContent(
            modifier = Modifier,
            uiState =
                WalletActionsUIState(
                    items =
                        listOf(
                                WalletActionUIItem(
                                    title = R.string.bridge,
                                    drawable = R.drawable.ic_bridge,
                                    walletAction = WalletAction.BRIDGE,
                                ),
                                WalletActionUIItem(
                                    title = R.string.swap,
                                    drawable = R.drawable.ic_swap,
                                    walletAction = WalletAction.SWAP,
                                ),
                                WalletActionUIItem(
                                    title = R.string.buy,
                                    drawable = R.drawable.ic_send,
                                    walletAction = WalletAction.SEND,
                                ),
                            ),
                ),
            action = {},
    )
}
