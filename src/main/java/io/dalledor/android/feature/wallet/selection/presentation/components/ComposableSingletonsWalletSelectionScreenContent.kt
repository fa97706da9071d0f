/*
 * Holds two stored composable lambdas with fixed content. One draws the copy-address label, and
 * the other draws WalletSelectionScreenContent from a hand-built state. That state's list runs
 * header, divider, one selectable account, settings row and no-active-wallets info, so a single
 * call renders these rows in that order. Both lambdas are built once with the object and shared by
 * all callers.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.wallet.selection.R
import io.dalledor.android.feature.wallet.selection.presentation.models.SelectableAccountUI
import io.dalledor.android.feature.wallet.selection.presentation.models.WalletSelectionUIItem
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionUIState
import io.dalledor.android.ui.components.items.AccountSummaryUIItem

object ComposableSingletonsWalletSelectionScreenContent {
    /**
     * Reads the copy_address string inside composition and passes it through capitalizeWords
     * before Text draws it in the theme's bodyRegular style.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val tmp0 = stringResource(
            id = R.string.copy_address,
        )
        Text(
            text = tmp0.capitalizeWords(),
            style = DalledorTheme.typography.bodyRegular,
        )
    }

    /**
     * The account row uses the fixed text "123" for its address, name, value and change, with each
     * value coloured NeutralTertiery. The summary's last argument (null) and the account's last
     * flag (false) are given by position. The account is selected and eligible for selection, with
     * ignoreIsAccountSelected set. The trailing empty lambda fills the screen's last function
     * parameter and does nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        WalletSelectionScreenContent(
            uiState = WalletSelectionUIState(
                listOf(
                    WalletSelectionUIItem.Header(
                        titleRes = R.string.wallet,
                        iconRes = R.drawable.ic_wallet,
                    ),
                    WalletSelectionUIItem.Divider,
                    WalletSelectionUIItem.SelectableAccountUI(
                        SelectableAccountUI(
                            summary = AccountSummaryUIItem(
                                accountAddress = "123",
                                nameText = "123",
                                primaryValueText = listOf(
                                    Pair(
                                        first = "123",
                                        second = DalledorColor.NeutralTertiery,
                                    ),
                                ),
                                percentageChangeText = Pair(
                                    first = "123",
                                    second = DalledorColor.NeutralTertiery,
                                ),
                                null,
                            ),
                            isSelectedAccount = true,
                            ignoreIsAccountSelected = true,
                            isEligibleForSelection = true,
                            false,
                        ),
                    ),
                    WalletSelectionUIItem.SettingsUI(
                        isRewardsButtonVisible = true,
                    ),
                    WalletSelectionUIItem.NoActiveWalletsInfo,
                ),
            ),
        ) {}
    }
}
