/*
 * Renders the wallet-selection screen as a scrolling list of mixed row models above a fixed
 * primary button. Each list entry is drawn by a row composable chosen from the entry's runtime
 * type. Every user interaction is turned into a SelectWalletAction and passed to the single action
 * callback. The function keeps no local state: what is shown and whether the button is enabled
 * come entirely from uiState, so changes appear only when the caller supplies a new state.
 */
package io.dalledor.android.feature.wallet.select.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.feature.wallet.select.R
import io.dalledor.android.feature.wallet.select.presentation.SelectWalletAction
import io.dalledor.android.feature.wallet.select.state.SelectWalletUIState
import io.dalledor.android.ui.components.compose.AccountLoadingItem
import io.dalledor.android.ui.components.compose.CheckableAccountItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.CheckableAccountUIItem
import io.dalledor.android.feature.wallet.select.models.SpaceTabsUIItem
import io.dalledor.android.feature.wallet.select.models.WalletHeaderUIItem

@Composable
internal fun SelectWalletScreenContent(
    modifier: Modifier = Modifier,
    uiState: SelectWalletUIState,
    action: (SelectWalletAction) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        val items = uiState.items
        // weight(1f) gives the list only the height left after the button is measured, so the
        // button stays on screen however long the list grows.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The when is used as a statement with no else branch, so an item of any type not
            // matched below emits nothing instead of failing.
            items(items) { item ->
                when (item) {
                    is SpaceUIItem -> {
                        Spacer(Modifier.height(item.height))
                    }
                    is CheckableAccountUIItem -> {
                        // The row reports which account was clicked and this forwards it inside
                        // CheckAccount; the checked state is read back from the item, not kept
                        // here.
                        CheckableAccountItem(
                            modifier = Modifier.fillMaxWidth(),
                            item = item,
                            onCheckClicked = { checkableAccount ->
                                action(SelectWalletAction.CheckAccount(checkableAccount))
                            }
                        )
                    }
                    is WalletHeaderUIItem -> {
                        // Padding is applied before fillMaxWidth, so the header fills the width
                        // inside a Gap.gap inset on each side; account rows and spacers get no
                        // such inset here.
                        WalletHeaderItem(
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth(),
                            walletHeaderUIItem = item,
                            onHintClick = { action(SelectWalletAction.ClickOnHint) }
                        )
                    }
                    is SpaceTabsUIItem -> {
                        // Segment clicks carry the chosen segment into SelectSegment, while the
                        // derivation-path click sends an action with no payload.
                        SpaceTabsItem(
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth(),
                            item = item,
                            segmentClick = { uiItem ->
                                action(SelectWalletAction.SelectSegment(uiItem))
                            },
                            derivationPathClick = { action(SelectWalletAction.ClickOnDerivationPath) }
                        )
                    }
                    is AccountLoadingUIItem -> {
                        // The second padding comes after fillMaxWidth and adds Gap.s of space
                        // above the loading placeholder only.
                        AccountLoadingItem(
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth()
                                .padding(top = Gap.s)
                        )
                    }
                }
            }
        }

        // The click sends no payload, so whoever handles ClickedSelectWalletButton must take the
        // chosen accounts from its own state.
        DalledorPrimaryButton(
            text = stringResource(id = R.string.global_select),
            onClick = { action(SelectWalletAction.ClickedSelectWalletButton) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Gap.gap, top = Gap.s, end = Gap.gap, bottom = Gap.gap),
            isEnabled = uiState.isEnabled,
        )
    }
}
