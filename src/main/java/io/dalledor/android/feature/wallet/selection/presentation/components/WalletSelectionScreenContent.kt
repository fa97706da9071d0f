/*
 * Draws the wallet-selection list by turning each entry of uiState.items into one row, choosing
 * the composable by the entry's type. Every tap that should leave this screen is reported to the
 * caller as a WalletSelectionAction through the single action callback. The screen does not handle
 * those actions itself. The only state held here is a per-account-row flag that opens an options
 * popup. That popup copies the account address to the clipboard and confirms it with a Toast
 * without involving the caller. Everything else shown comes from uiState, so the caller must
 * supply a new uiState for the list to change.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.components.DalledorPopup
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.wallet.selection.R
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionAction
import io.dalledor.android.feature.wallet.selection.presentation.models.NotCompatibleWalletUIItem
import io.dalledor.android.feature.wallet.selection.presentation.models.WalletSelectionUIItem
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionUIState
import io.dalledor.android.ui.components.AccountSummaryItem
import io.dalledor.android.ui.components.compose.AccountLoadingItem
import io.dalledor.android.ui.components.compose.NotCompatibleWalletItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * Rows appear in the same order as uiState.items, and an empty list gives an empty column. Callers
 * receive actions but no return value, so any navigation or selection change happens only through
 * the action callback.
 */
@Composable
fun WalletSelectionScreenContent(
    modifier: Modifier = Modifier,
    uiState: WalletSelectionUIState,
    action: (WalletSelectionAction) -> Unit,
) {
    // The clipboard manager and context are read here in composable scope because the copy-click
    // lambda runs later as an event handler. Composition locals cannot be read there.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // No key is passed to items, so each row's remembered state, such as the popup flag, follows
    // the row's index in the list rather than the item itself.
    LazyColumn(
        modifier = modifier,
    ) {
        // Each row is drawn by the first branch whose check matches the item. The checks include
        // types from outside WalletSelectionUIItem, such as SpaceUIItem and AccountLoadingUIItem,
        // so one list can mix them.
        items(
            items = uiState.items,
        ) { item ->
            when (item) {
                is WalletSelectionUIItem.AccountTitleUIItem -> Text(
                    text = stringResource(item.title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap, vertical = Gap.xs),
                    color = DalledorTheme.colors.neutralTertiery,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.smallAccent,
                )

                // Divider is matched by equality because it is an object, not a class. It draws a
                // full-width 1 dp line with no horizontal padding, unlike most other rows.
                WalletSelectionUIItem.Divider -> DalledorDivider(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp))

                is WalletSelectionUIItem.Header -> TextWithIconItem(
                    titleRes = item.titleRes,
                    iconRes = item.iconRes,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    onButtonClick = remember(action) {
                        {
                            // The header's button sends CloseClick, the same action as the close
                            // button on the not-compatible row. remember(action) keeps the same
                            // lambda instance across recompositions while action is unchanged.
                            action(WalletSelectionAction.CloseClick)
                        }
                    },
                )

                // NoActiveWalletsInfo carries no data, so this row always looks the same.
                WalletSelectionUIItem.NoActiveWalletsInfo -> NoActiveWalletsItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                )

                is WalletSelectionUIItem.SelectableAccountUI -> {
                    // A checkmark shows only if all three flags agree. For example, eligible=true,
                    // ignore=false and selected=true gives true. Setting ignore=true gives false
                    // even though the account is the selected one. Setting eligible=false also
                    // gives false.
                    val isSelected =
                        item.accountSummary.isEligibleForSelection &&
                                !item.accountSummary.ignoreIsAccountSelected &&
                                item.accountSummary.isSelectedAccount

                    // The flag starts false each time this row enters composition, so a popup that
                    // is open when the row scrolls away comes back closed.
                    val isOptionsMenuExpanded = remember { mutableStateOf(false) }

                    // A Box wraps the row so the popup anchor below can sit over the row's top-end
                    // corner without changing the row's layout.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = Gap.gap,
                                vertical = Gap.xxs,
                            ),
                    ) {
                        // Claim-rewards taps send ExploreLevelRewards with this row's address.
                        // Account taps send the id reported by AccountSummaryItem together with
                        // the row's eligibility flag, so no filtering by eligibility happens here.
                        AccountSummaryItem(
                            accountSummary = item.accountSummary.summary,
                            modifier = Modifier.fillMaxWidth(),
                            false,
                            false,
                            isSelectedIconVisible = isSelected,
                            isNotEligibleForSelection = item.accountSummary.isNotEligibleForSelection,
                            isRewardsVisible = item.accountSummary.isEligibleForRewards,
                            valueTextStyle = DalledorTheme.typography.bodyRegular,
                            onClaimRewardsClick = {
                                action(
                                    WalletSelectionAction.ExploreLevelRewards(
                                        accountAddress = item.accountSummary.summary.accountAddress,
                                    )
                                )
                            },
                            additionalRightContent = if (item.accountSummary.isCopyButtonVisible) {
                                {
                                    // The dots icon appears only when isCopyButtonVisible is true.
                                    // Its click only sets the popup flag. Nothing else in this
                                    // file sets the flag to true, so without this icon the copy
                                    // menu cannot open.
                                    Icon(
                                        modifier = Modifier
                                            .padding(
                                                start = Gap.s,
                                                top = Gap.xxs,
                                                end = Gap.s,
                                            )
                                            .safeClick(
                                                ripple = DalledorRipple.Ripple(
                                                    isBounded = true,
                                                ),
                                                onClick = {
                                                    isOptionsMenuExpanded.value = true
                                                }
                                            ),
                                        painter = painterResource(id = R.drawable.ic_options_menu_dots),
                                        contentDescription = null,
                                        tint = DalledorTheme.colors.neutralTertiery,
                                    )
                                }
                            } else null,
                            onAccountClick = { id ->
                                action(
                                    WalletSelectionAction.AccountSelect(
                                        accountAddress = id,
                                        isEligibleForSelection = item.accountSummary.isEligibleForSelection,
                                    )
                                )
                            }
                        )

                        // The popup is placed in a box aligned to the row's top end and inset by
                        // Gap.s, so it opens near the dots icon instead of at the row's start.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(
                                    top = Gap.s,
                                    end = Gap.s,
                                )
                        ) {
                            // expanded is passed as a lambda, so the popup reads the current flag
                            // itself. Dismissing the popup, for example by tapping outside it,
                            // sets the flag back to false.
                            DalledorPopup(
                                modifier = Modifier.width(192.dp),
                                shape = RoundedCornerShape(8.dp),
                                expanded = { isOptionsMenuExpanded.value },
                                onDismissRequest = { isOptionsMenuExpanded.value = false },
                            ) {
                                // On click, the address is copied first, then the menu is closed,
                                // then the Toast confirms the copy. The copied text is the raw
                                // accountAddress, wrapped in an AnnotatedString because setText
                                // takes that type.
                                DropdownMenuItem(
                                    onClick = {
                                        clipboardManager.setText(
                                            AnnotatedString(item.accountSummary.summary.accountAddress)
                                        )
                                        isOptionsMenuExpanded.value = false

                                        Toast
                                            .makeText(
                                                context,
                                                R.string.address_copied_unformatted,
                                                Toast.LENGTH_SHORT
                                            )
                                            .show()
                                    },
                                    text = {
                                        Text(
                                            text = "Copy address"
                                        )
                                    },
                                    leadingIcon = {
                                        Icon(
                                            modifier = Modifier
                                                .size(24.dp)
                                                .padding(start = Gap.xxs),
                                            painter = painterResource(id = R.drawable.ic_copy),
                                            contentDescription = null,
                                            tint = DalledorTheme.colors.neutralSecondary,
                                        )
                                    },
                                    colors = MenuDefaults.itemColors(
                                        textColor = DalledorTheme.colors.onSurfaceRegular,
                                        leadingIconColor = DalledorTheme.colors.neutralSecondary
                                    ),
                                )
                            }
                        }
                    }
                }

                is WalletSelectionUIItem.DappNotionUIItem -> DappNotionItem(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )

                is WalletSelectionUIItem.SettingsUI -> SettingsItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                    isRewardsButtonVisible = item.isRewardsButtonVisible,
                    onClick = remember(action) {
                        {
                            // The settings row click sends SettingsClick. The row's separate
                            // rewards button sends ExploreRewards, and it is shown only when
                            // isRewardsButtonVisible is true.
                            action(WalletSelectionAction.SettingsClick)
                        }
                    },
                    onRewardsButtonClick = remember(action) {
                        {
                            // This callback is remembered apart from onClick, so the two buttons
                            // always send different actions.
                            action(WalletSelectionAction.ExploreRewards)
                        }
                    },
                )

                is SpaceUIItem -> Spacer(modifier = Modifier.height(item.height))
                is AccountLoadingUIItem -> AccountLoadingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmer()
                        .padding(horizontal = Gap.gap)
                )

                is NotCompatibleWalletUIItem -> NotCompatibleWalletItem(
                    modifier = Modifier.fillMaxWidth(),
                    closeButtonClick = remember(action) {
                        {
                            // Closing the not-compatible notice sends the same CloseClick as the
                            // header button, so the caller cannot tell the two apart.
                            action(WalletSelectionAction.CloseClick)
                        }
                    },
                    learnMoreTextClick = remember(action) {
                        {
                            // The learn-more link sends its own action. The closing and any
                            // explanation are left to the caller.
                            action(WalletSelectionAction.LearnMoreHowToImportWalletClick)
                        }
                    },
                )

                is WalletSelectionUIItem.AddWalletItem -> DalledorPrimaryButton(
                    text = stringResource(id = R.string.add_wallet),
                    onClick = remember(action) {
                        {
                            // The add-wallet button only sends AddWalletClick. Any flow that
                            // follows is started by the caller.
                            action(WalletSelectionAction.AddWalletClick)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Gap.gap),
                )
            }
        }
    }
}

@ScreenContentPreview
@Composable
private fun WalletSelectionScreenContentPreview() {
    DalledorTheme {

    }
}
