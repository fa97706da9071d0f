/*
 * Renders a dapp connection request as a scrolling list, drawing one composable per entry of
 * uiState.items according to its type and leaving unknown types empty. User taps become
 * DappConnectionAction values passed to action, so the list holds no request logic itself. Two
 * remembered flags make the analyzing-status animation play once. The status item's onAnimated
 * sets the first flag, then a coroutine waits 1500 ms and sets the second, which turns
 * shouldAnimate off. The status row's position goes out through onPositionedStatus so the caller
 * can place content against it.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.HeaderBottomSheetComponent
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.common.components.AnalyzingTransactionItem
import io.dalledor.android.feature.dapp.requests.common.components.DappApplicationInfoItem
import io.dalledor.android.feature.dapp.requests.common.components.DappHeaderSectionItem
import io.dalledor.android.feature.dapp.requests.common.components.DappMessageItem
import io.dalledor.android.feature.dapp.requests.common.components.DappShortMessageItem
import io.dalledor.android.feature.dapp.requests.common.components.DappWarningItem
import io.dalledor.android.feature.dapp.requests.common.models.DAppAppBarUI
import io.dalledor.android.feature.dapp.requests.connection.R
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionAction
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionUIState
import io.dalledor.android.feature.dapp.requests.connection.models.WalletUIItem
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.items.WarningUIItem

import kotlinx.coroutines.delay

/**
 * Holds no state besides the two animation flags. onAnimatedButton defaults to a no-op, so callers
 * that don't care about the animation can leave it out.
 */
@Composable
fun DappConnectionScreenContent(
    modifier: Modifier = Modifier,
    uiState: DappConnectionUIState,
    action: (DappConnectionAction) -> Unit,
    onPositionedStatus: (Offset) -> Unit,
    onAnimatedButton: () -> Unit = {}
) {
    // Set only by the status item's onAnimated callback and never set back to false, so later
    // onAnimated calls leave the effect key unchanged and do not restart the delay.
    var launchChangingAnimationFlag by remember { mutableStateOf(false) }
    // Both flags use remember rather than rememberSaveable, so they start at false again if this
    // content leaves composition or the activity is recreated, and the animation can then play
    // again.
    var isAnimated by remember { mutableStateOf(false) }
    // Once the button animation has started, mark it as played after a fixed delay
    LaunchedEffect(launchChangingAnimationFlag) {
        // The effect also runs at first composition while the flag is still false; this check
        // makes that run do nothing.
        if (launchChangingAnimationFlag) {
            // If this content leaves composition during the wait, the coroutine is cancelled and
            // isAnimated stays false.
            delay(1500)
            isAnimated = true
        }
    }
    LazyColumn(
        modifier = modifier,
    ) {
        items(
            items = uiState.items,
        ) { item ->
            when (item) {
                is DAppActionUIItem.DAppMessageUI -> {
                    // isShort picks the compact message, whose tap sends AdvancedClick; the full
                    // message is shown inline, and its scroll callbacks do nothing.
                    if (item.isShort) {
                        DappShortMessageItem(
                            modifier = Modifier.fillMaxWidth(),
                            item = item,
                            onClick = {
                                action(DappConnectionAction.AdvancedClick)
                            },
                        )
                    } else {
                        // Remembered inside this item's own composition, so each full message
                        // keeps its own scroll position while it stays composed.
                        DappMessageItem(
                            modifier = Modifier.fillMaxWidth(),
                            item = item,
                            scrollState = rememberScrollState(),
                            onReachBottomScroll = {},
                            onViewOutOfVisibleBounds = {},
                        )
                    }
                }
                is DAppActionUIItem.HeaderSectionUI -> {
                    DappHeaderSectionItem(
                        modifier = Modifier.fillMaxWidth(),
                        headerSectionUI = item,
                        warningTitleClick = {},
                        dappDomainClick = {},
                        onConnectionHintClick = {
                            action(DappConnectionAction.ConnectionInfoClick)
                        },
                    )
                }

                is DAppActionUIItem.AnalyzingStatusUI -> {
                    // Reports the horizontal center of the status row to the caller
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.dp)
                            .onGloballyPositioned { coordinates ->
                                val width = coordinates.size.width.toFloat() / 2
                                // x is replaced with half the spacer's width, so a 1080 px row
                                // gives x = 540. y keeps the spacer's root position, which is the
                                // top edge of the status row because the spacer has zero height.
                                val location = coordinates
                                    .positionInRoot().copy(x = width)
                                // onGloballyPositioned fires again whenever the layout moves, so
                                // the caller can receive this offset many times.
                                onPositionedStatus(location)
                            },
                    )
                    // shouldAnimate stays true until the 1500 ms wait after onAnimated has
                    // finished; the next recomposition then passes false.
                    AnalyzingTransactionItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp),
                        status = item,
                        aligment = Alignment.Start,
                        sizeIcon = 36.dp,
                        textStyle = DalledorTheme.typography.smallRegular,
                        shouldAnimate = !isAnimated,
                        onClick = {
                            action(DappConnectionAction.OnAnalyzingInfoClicked)
                        },
                        onAnimated = {
                            onAnimatedButton()
                            launchChangingAnimationFlag = true
                        },
                    )
                }

                is WalletUIItem -> {
                    // Every wallet row sends the same WalletClick, and the action carries nothing
                    // from the item.
                    WalletItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                        onClick = { action(DappConnectionAction.WalletClick) },
                    )
                }

                is SpaceUIItem -> {
                    // Only the item's height is set, so this spacer adds vertical gap and no
                    // width.
                    Spacer(
                        modifier = Modifier.height(
                            height = item.height,
                        ),
                    )
                }

                is WarningUIItem -> {
                    DappWarningItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                    )
                }

                is DAppAppBarUI -> {
                    // The close icon is always shown on the right, while the back arrow appears
                    // only when isBackButtonVisible is true.
                    HeaderBottomSheetComponent(
                        modifier = Modifier.fillMaxWidth(),
                        title = item.title,
                        leftIcon = when {
                            // The back arrow is the left icon and sends BackClick, as does the
                            // right action.
                            item.isBackButtonVisible -> R.drawable.ic_arrow_back
                            else -> null
                        },
                        onLeftIconClick = {
                            action(DappConnectionAction.BackClick)
                        },
                        rightIcon = R.drawable.ic_close,
                        onCloseClick = {
                            action(DappConnectionAction.BackClick)
                        },
                    )
                }

                is DAppActionUIItem.DappApplicationInfoUI -> {
                    // Links in the application info are ignored here because onLinkClick does
                    // nothing.
                    DappApplicationInfoItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = item,
                        onLinkClick = {},
                    )
                }

                else -> {}
            }
        }
    }
}

@ComponentPreview
@Composable
private fun DappConnectionScreenContentPreview() {
    DalledorTheme {

    }
}
