/*
 * Renders the connect-wallet screen as a lazy list built from the items in ConnectWalletUIState,
 * choosing a composable for each item by its runtime type: an empty placeholder, a wallets
 * section, or a spacer. Taps on a wallet inside the section are wrapped as
 * ConnectWalletAction.OnWalletConnectClick and passed up through the action callback, so this
 * screen keeps no state of its own. A preview shows the layout with one section holding a single
 * wallet.
 */
package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.connect.wallet.presentation.ConnectWalletAction
import io.dalledor.android.feature.connect.wallet.presentation.models.ConnectWalletUIItem
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletUIState
import io.dalledor.android.ui.components.compose.NewDesignEmptyItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect

@Composable
fun ConnectWalletScreenContent(
    modifier: Modifier = Modifier,
    uiState: ConnectWalletUIState,
    action: (ConnectWalletAction) -> Unit
) {
    LazyColumn(modifier = modifier) {
        // Each entry becomes one row, in list order; an item whose type matches none of the
        // branches below emits nothing for its row.
        items(uiState.items) { item ->
            when (item) {
                is EmptyPlaceholderUIItem -> {
                    // fillParentMaxSize makes the placeholder take the full size of the
                    // LazyColumn's viewport, so the empty state fills the visible list area
                    // instead of shrinking to its content height.
                    val itemModifier = Modifier
                        .fillParentMaxSize()
                        .padding(horizontal = Gap.gap)

                    NewDesignEmptyItem(modifier = itemModifier, uiItem = item)
                }

                is ConnectWalletUIItem.WalletsSectionUI -> {
                    // Only the width is filled; the height follows the section's content, so it
                    // scrolls along with the other rows.
                    val itemModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap)

                    ConnectWalletUIItemWalletsSection(
                        modifier = itemModifier,
                        walletsSection = item,
                        onWalletClick = { action(ConnectWalletAction.OnWalletConnectClick(it)) }
                    )
                }

                // space item
                is SpaceUIItem -> {
                    // The gap height comes from the item itself.
                    Spacer(modifier = Modifier.height(item.height))
                }
            }
        }
    }
}

@ScreenContentPreview
@Composable
private fun ConnectWalletScreenContentPreview() {
    DalledorTheme {
        // The action is a no-op, so taps in the preview do nothing.
        ConnectWalletScreenContent(
            uiState = ConnectWalletUIState(
                listOf<ConnectWalletUIItem>(
                    ConnectWalletUIItem.WalletsSectionUI(
                        "Title",
                        listOf(
                            WalletConnect(
                                R.string.dalledor_fee,
                                R.drawable.ic_chevron_right,
                                MobileWalletProvider.Dalledor
                            )
                        )
                    )
                )
            ),
            action = {}
        )
    }
}
