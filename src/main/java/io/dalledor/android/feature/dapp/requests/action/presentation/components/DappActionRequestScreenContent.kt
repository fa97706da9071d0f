/*
 * Renders the dapp action request sheet as a lazy list built from uiState.items. Each row is
 * picked by the runtime type of its item, and every user gesture is sent to the caller as a
 * DappActionRequestAction through the single action callback. Most rows are DAppActionUIItem
 * subtypes, while spacers, the app bar and warnings arrive as separate item types. Two pieces of
 * local state run a one-shot animation for the verification block: after the block reports it has
 * animated, a 1.5 second delay turns its animation off. The same block reports its on-screen
 * position upward through onVerificationBlockPosition.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.HeaderBottomSheetComponent
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.toShape
import io.dalledor.android.feature.dapp.requests.action.presentation.DappActionRequestAction
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappAdvancedViewBlockNameItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappAdvancedViewBlockValueItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappAdvancedViewDividerItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappAdvancedViewSectionNameItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappAdvancedViewSpaceItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappAllowanceItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappLoadingItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappRecipientItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappShimmerSection
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappTransferItem
import io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation.DappVerificationAndAdvancedViewSectionItem
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestUIState
import io.dalledor.android.feature.dapp.requests.common.components.DappActionTypeTitle
import io.dalledor.android.feature.dapp.requests.common.components.DappApplicationInfoItem
import io.dalledor.android.feature.dapp.requests.common.components.DappHeaderSectionItem
import io.dalledor.android.feature.dapp.requests.common.components.DappMessageItem
import io.dalledor.android.feature.dapp.requests.common.components.DappSenderItem
import io.dalledor.android.feature.dapp.requests.common.components.DappShortMessageItem
import io.dalledor.android.feature.dapp.requests.common.components.DappUrlItem
import io.dalledor.android.feature.dapp.requests.common.components.DappWarningItem
import io.dalledor.android.feature.dapp.requests.common.models.DAppAppBarUI
import io.dalledor.android.feature.trade.common.components.DappTransactionNetworkFeeItem
import io.dalledor.android.ui.components.compose.DappTextInfoItem
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.WarningUIItem

import kotlinx.coroutines.delay

/**
 * Holds no state of its own beyond the two animation flags; everything shown comes from uiState.
 * messageScrollState is owned by the caller and is only handed to the long message row, so the
 * caller can read or drive that scroll. onAnimatedButton defaults to a no-op, so callers that do
 * not care about the animation can omit it.
 */
@Composable
internal fun DappActionRequestScreenContent(
    modifier: Modifier = Modifier,
    uiState: DappActionRequestUIState,
    messageScrollState: ScrollState,
    action: (DappActionRequestAction) -> Unit,
    onVerificationBlockPosition: (Offset) -> Unit,
    onAnimatedButton: () -> Unit = {},
) {
    // Raised to true only by the verification row's onAnimated callback and never lowered again in
    // this code; it serves as the key that starts the delayed switch below. Both flags use
    // remember, not rememberSaveable, so they reset whenever this composable leaves composition.
    val launchChangingAnimationFlag = remember { mutableStateOf(false) }
    // Once true it stays true, which keeps shouldAnimate false for the verification row from then
    // on.
    val isAnimated = remember { mutableStateOf(false) }

    // Keyed on the flag's value, so the effect restarts only when the flag changes. On the first
    // composition the flag is false and the body does nothing. A second onAnimated call while the
    // flag is already true leaves the key unchanged, so the timer is not restarted. If the
    // composable is disposed during the delay, the coroutine is cancelled and isAnimated stays
    // false.
    LaunchedEffect(launchChangingAnimationFlag.value) {
        if (launchChangingAnimationFlag.value) {
            // The delay is in milliseconds, so isAnimated becomes true 1.5 seconds after the first
            // onAnimated callback.
            delay(1500)
            isAnimated.value = true
        }
    }

    // Rows are given no keys, so they are tracked by list position. Any remembered state inside a
    // row therefore belongs to its index, not to the item.
    LazyColumn(
        modifier = modifier
    ) {
        // Row order is exactly the order of uiState.items. An item whose type matches none of the
        // branches below produces no content.
        items(uiState.items) { item ->
            when (item) {
                is DAppActionUIItem -> {
                    // Most branches test the subtype with is. ShimmerTransactionSectionUI and
                    // LoadingUI are matched by equality, since they are single objects with no
                    // data.
                    when (item) {
                        is DAppActionUIItem.DAppMessageUI -> {
                            // isShort picks the compact message row. Tapping it sends
                            // AdvancedClick, the same action as the verification row's advanced
                            // view button.
                            if (item.isShort) {
                                DappShortMessageItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    item = item,
                                    onClick = {
                                        action(DappActionRequestAction.AdvancedClick)
                                    }
                                )
                            } else {
                                // The full message row scrolls with the caller's
                                // messageScrollState. Reaching the bottom and leaving the visible
                                // bounds are reported as two separate actions, so the caller can
                                // react to each on its own.
                                DappMessageItem(
                                    modifier = Modifier.fillMaxWidth(),
                                    item = item,
                                    scrollState = messageScrollState,
                                    onReachBottomScroll = {
                                        action(DappActionRequestAction.ReachBottomMessageView)
                                    },
                                    onViewOutOfVisibleBounds = {
                                        action(DappActionRequestAction.MessageViewOutOfVisibleBounds)
                                    }
                                )
                            }
                        }

                        is DAppActionUIItem.DappActionTypeTitleUI -> {
                            // The title's warning tap sends WarningTitleClick, the same action the
                            // header section row sends for its warning.
                            DappActionTypeTitle(
                                modifier = Modifier.fillMaxWidth(),
                                item = item,
                                onWarningClick = {
                                    action(DappActionRequestAction.WarningTitleClick)
                                }
                            )
                        }

                        is DAppActionUIItem.DappAllowanceUI -> {
                            // Only the edit control is interactive here; it sends
                            // AllowanceEditClick without any data from the item.
                            DappAllowanceItem(
                                modifier = Modifier.fillMaxWidth(),
                                item = item,
                                onEditClick = {
                                    action(DappActionRequestAction.AllowanceEditClick)
                                }
                            )
                        }

                        is DAppActionUIItem.DappApplicationInfoUI -> {
                            // The link tap is reported as ContractAddressLinkClick, with no
                            // address attached; the handler has to resolve the address itself.
                            DappApplicationInfoItem(
                                modifier = Modifier.fillMaxWidth(),
                                item = item,
                                onLinkClick = {
                                    action(DappActionRequestAction.ContractAddressLinkClick)
                                }
                            )
                        }

                        is DAppActionUIItem.DappSenderUI -> {
                            // Display only: no callback is wired for the sender row.
                            DappSenderItem(
                                modifier = Modifier.fillMaxWidth(),
                                item = item
                            )
                        }

                        is DAppActionUIItem.DappTransferUI -> {
                            // The shape comes from item.cornerStyle combined with Corner.s, so
                            // each transfer row's rounding follows its own corner style rather
                            // than one shared shape.
                            val combinedItemsCornerShape = item.cornerStyle.toShape(Corner.s)
                            DappTransferItem(
                                modifier = Modifier.fillMaxWidth(),
                                roundedCornerShape = combinedItemsCornerShape,
                                item = item
                            )
                        }

                        is DAppActionUIItem.DappUrlUI -> {
                            // The whole URL row is the click target, through safeClick with a
                            // bounded ripple. It sends DappDomainLinkClick, the same action as the
                            // header section's domain tap.
                            DappUrlItem(
                                modifier = Modifier.fillMaxWidth().safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = {
                                        action(DappActionRequestAction.DappDomainLinkClick)
                                    }
                                ),
                                item = item
                            )
                        }

                        is DAppActionUIItem.VerificationAndSimulatingBlockUI -> {
                            // Zero-height marker that reports where the verification block sits on screen
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(0.dp)
                                    .onGloballyPositioned { coordinates ->
                                        val halfWidth = if (item.isAdvancedViewButtonVisible) {
                                            // When the advanced view button is also shown, x is
                                            // placed at a quarter of the marker's width, otherwise
                                            // at half. For a row 1080 px wide that gives x = 270
                                            // or x = 540. The value keeps the name halfWidth in
                                            // both cases.
                                            coordinates.size.width.toFloat() / 4
                                        } else {
                                            // Half the width is the horizontal centre of the
                                            // full-width row, used when the verification status
                                            // has the row to itself.
                                            coordinates.size.width.toFloat() / 2
                                        }
                                        // Only x is replaced. y stays the marker's root position,
                                        // which is the top edge of the section placed right after
                                        // this zero-height spacer. onGloballyPositioned fires
                                        // again after any layout change, so the caller can receive
                                        // this offset many times.
                                        onVerificationBlockPosition(
                                            coordinates.positionInRoot().copy(x = halfWidth)
                                        )
                                    }
                            )

                            // The section has a fixed 44 dp height. shouldAnimate stays true until
                            // the delayed switch sets isAnimated. onAnimated first notifies the
                            // caller and then raises the flag that starts the delay.
                            DappVerificationAndAdvancedViewSectionItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp),
                                item = item,
                                shouldAnimate = !isAnimated.value,
                                onSimulationStatusClick = {
                                    action(DappActionRequestAction.OnAnalyzingInfoClicked())
                                },
                                onAdvancedViewClick = {
                                    action(DappActionRequestAction.AdvancedClick)
                                },
                                onAnimated = {
                                    onAnimatedButton.invoke()
                                    launchChangingAnimationFlag.value = true
                                }
                            )
                        }

                        // Placeholder shown while the transaction section has no content yet; it
                        // takes no item data.
                        DAppActionUIItem.ShimmerTransactionSectionUI -> {
                            DappShimmerSection(
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                        is DAppActionUIItem.TextInfoUI -> {
                            // A tooltip handler is passed only when showToolTip is set; otherwise
                            // null is passed. The action carries item.id so the handler can tell
                            // which info row was tapped. The title colour is fixed here, not taken
                            // from the item.
                            DappTextInfoItem(
                                modifier = Modifier.fillMaxWidth(),
                                item = item,
                                onTooltipClick = if (item.showToolTip) {
                                    {
                                        action(DappActionRequestAction.TooltipClick(item.id))
                                    }
                                } else {
                                    null
                                },
                                titleColor = DalledorTheme.colors.neutralTertiery
                            )
                        }

                        is DAppActionUIItem.TransactionNetworkFeeUI -> {
                            // Tapping the gas speed always sends an action. The gas token tap and
                            // the "why is it not free" icon get handlers only when their item
                            // flags allow it, and null otherwise. The premium gradient colours
                            // come from the shared PremiumExtensions, not from the item.
                            DappTransactionNetworkFeeItem(
                                modifier = Modifier.fillMaxWidth(),
                                item = item,
                                premiumGradientComposeColors = PremiumExtensions
                                    .premiumGradientComposeColors,
                                onGasSpeedClick = {
                                    action(DappActionRequestAction.TransactionNetworkFeeClick)
                                },
                                onGasTokenClick = if (item.isTokenClickable) {
                                    { action(DappActionRequestAction.TransactionGasTokenClick) }
                                } else {
                                    null
                                },
                                onWhyIsNotFreeIconClick = if (item.whyIsNotFreeIconVisible) {
                                    { action(DappActionRequestAction.WhyTransactionIsNotFreeIconClick) }
                                } else {
                                    null
                                }
                            )
                        }

                        // The full loading placeholder has a fixed 360 dp height, no matter how
                        // much content the loaded state will have.
                        DAppActionUIItem.LoadingUI -> {
                            DappLoadingItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(360.dp)
                            )
                        }

                        is DAppActionUIItem.AdvancedViewSectionName -> {
                            // The advanced view rows receive only their item: they have no
                            // modifier and send no actions, so they are display only.
                            DappAdvancedViewSectionNameItem(item)
                        }

                        is DAppActionUIItem.AdvancedViewBlockName -> {
                            DappAdvancedViewBlockNameItem(item)
                        }

                        is DAppActionUIItem.AdvancedViewBlockValue -> {
                            DappAdvancedViewBlockValueItem(item)
                        }

                        is DAppActionUIItem.AdvancedViewDivider -> {
                            DappAdvancedViewDividerItem(item)
                        }

                        is DAppActionUIItem.AdvancedViewSpaceItem -> {
                            DappAdvancedViewSpaceItem(item)
                        }

                        is DAppActionUIItem.HeaderSectionUI -> {
                            // Combines the warning and domain entry points in one header. Its two
                            // callbacks send the same actions as the title row and the URL row.
                            DappHeaderSectionItem(
                                modifier = Modifier.fillMaxWidth(),
                                headerSectionUI = item,
                                warningTitleClick = {
                                    action(DappActionRequestAction.WarningTitleClick)
                                },
                                dappDomainClick = {
                                    action(DappActionRequestAction.DappDomainLinkClick)
                                }
                            )
                        }

                        is DAppActionUIItem.DappRecipientUI -> {
                            // Display only, like the sender row: no callback is wired.
                            DappRecipientItem(
                                modifier = Modifier.fillMaxWidth(),
                                item = item
                            )
                        }
                    }
                }

                is SpaceUIItem -> {
                    // A vertical gap whose height comes from the item. It has no width modifier,
                    // so only its height affects the layout.
                    Spacer(modifier = Modifier.height(item.height))
                }

                is DAppAppBarUI -> {
                    // Draws the sheet's app bar. The back arrow icon is supplied only when
                    // isBackButtonVisible is set, and it is referenced by its fully qualified
                    // resource class from this feature's module.
                    HeaderBottomSheetComponent(
                        modifier = Modifier
                            .fillMaxWidth(),
                        title = item.title,
                        leftIcon = if (item.isBackButtonVisible) {
                            io.dalledor.android.feature.dapp.requests.action.R.drawable.ic_arrow_back
                        } else {
                            null
                        },
                        rightIcon = null,
                        onLeftIconClick = {
                            action(DappActionRequestAction.BackClick)
                        },
                        onCloseClick = {}
                    )
                }

                is WarningUIItem -> {
                    // Warnings outside the DAppActionUIItem family have their own row and send no
                    // actions.
                    DappWarningItem(
                        modifier = Modifier
                            .fillMaxWidth(),
                        item = item
                    )
                }
            }
        }
    }
}
