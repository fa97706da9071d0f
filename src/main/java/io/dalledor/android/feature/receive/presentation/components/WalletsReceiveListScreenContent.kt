/*
 * Shows a receive screen as a scrolling list of account rows, with a scan button laid over the
 * bottom of the list. The caller passes a flat list of UIItem values, and each one is drawn by its
 * type as a spacer, an account summary row or a shimmering placeholder; any other item type draws
 * nothing. The screen keeps no state of its own. Copying an address writes straight to the system
 * clipboard, while receive and scan taps go back to the caller through the action callback as
 * WalletsReceiveListAction values.
 */
package io.dalledor.android.feature.receive.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.receive.R
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListAction
import io.dalledor.android.ui.components.AccountSummaryItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.compose.AccountLoadingItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem

@Composable
internal fun WalletsReceiveListScreenContent(
    modifier: Modifier,
    items: List<UIItem>,
    action: (WalletsReceiveListAction) -> Unit,
) {
    // The clipboard is read once per composition from the composition local, and each row's copy
    // click captures it.
    val clipboardManager = LocalClipboardManager.current

    Box(
        modifier = modifier,
    ) {
        LazyColumn {
            // Account rows are keyed by address, so Compose keeps each row's item state when the
            // list is reordered or refreshed. Two account items with the same address would give
            // duplicate keys, which LazyColumn does not allow.
            itemsIndexed(
                items = items,
                key = { index, item ->
                    if (item is AccountSummaryUIItem) {
                        item.accountAddress
                    } else {
                        // Other items fall back to their position. Int keys never equal String
                        // address keys, so the two kinds cannot clash: for [Space, Account("abc")]
                        // the keys are 0 and "abc".
                        index
                    }
                },
            ) { _, item ->
                when (item) {
                    is SpaceUIItem -> {
                        // Spacers add vertical gaps between rows at whatever height the item
                        // carries.
                        Spacer(
                            modifier = Modifier.height(item.height),
                        )
                    }

                    is AccountSummaryUIItem -> {
                        // The row hides its default arrow and percentage change and replaces the
                        // trailing area with two tap targets that act on this row's address.
                        AccountSummaryItem(
                            accountSummary = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = Gap.gap,
                                    end = Gap.gap,
                                    top = Gap.xs,
                                ),
                            isArrowRightVisible = false,
                            isPercentageChangeVisible = false,
                            additionalRightContent = {
                                Row {
                                    // Copy icon: a tap puts the raw address on the clipboard as a
                                    // plain AnnotatedString and shows no confirmation here. Its
                                    // null contentDescription gives it no accessibility label.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_copy),
                                        modifier = Modifier
                                            .size(20.dp)
                                            .safeClick {
                                                // The item captured here comes from this row's
                                                // lambda, so each icon copies its own row's address
                                                // even after the list changes.
                                                clipboardManager.setText(
                                                    AnnotatedString(item.accountAddress),
                                                )
                                            },
                                        tint = DalledorTheme.colors.onSurfaceRegular,
                                        contentDescription = null,
                                    )

                                    // Receive icon, placed Gap.s to the right of the copy icon. It
                                    // does not act itself and only reports which address was
                                    // chosen.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_quick_action_receive),
                                        modifier = Modifier
                                            .padding(start = Gap.s)
                                            .size(20.dp)
                                            .safeClick {
                                                // The address is the only data sent, so the caller
                                                // must find the account from it.
                                                action(
                                                    WalletsReceiveListAction.ReceiveClick(
                                                        item.accountAddress,
                                                    ),
                                                )
                                            },
                                        tint = DalledorTheme.colors.onSurfaceRegular,
                                        contentDescription = null,
                                    )
                                }
                            },
                        )
                    }

                    is AccountLoadingUIItem -> {
                        // Placeholder row for accounts still loading. Because shimmer comes before
                        // padding in the modifier chain, the effect covers the full row width,
                        // including the horizontal padding.
                        AccountLoadingItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .shimmer()
                                .padding(horizontal = Gap.gap),
                        )
                    }
                }
            }
        }

        // The button is declared after the LazyColumn inside the Box, so it is drawn on top of the
        // list, anchored at the bottom centre.
        DalledorPrimaryButton(
            text = stringResource(R.string.scan),
            onClick = {
                action(WalletsReceiveListAction.ScanClick)
            },
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter),
            icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_quick_action_receive),
            isIconLeading = true,
        )
    }
}

/**
 * Preview with one small spacer and one account row filled with placeholder text and a no-op
 * action.
 */
@ScreenContentPreview
@Composable
private fun WalletsReceiveListScreenContentPreview() {
    // One colour is reused for both the value and percentage text pairs in the sample item.
    val color = DalledorColor.NeutralTertiery

    WalletsReceiveListScreenContent(
        modifier = Modifier.fillMaxWidth(),
        items = listOf(
            SpaceUIItem(
                height = Gap.xs,
            ),
            AccountSummaryUIItem(
                nameText = "123",
                accountAddress = "123",
                primaryValueText = listOf("123" to color),
                percentageChangeText = "123" to color,
                avatarDtoUi = null,
            ),
        ),
        action = { },
    )
}
