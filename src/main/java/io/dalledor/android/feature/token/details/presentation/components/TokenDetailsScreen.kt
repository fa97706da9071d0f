/*
 * Builds the token details screen: a scaffold with a top bar, a bottom bar of swap, send and
 * bridge buttons, and a content list. UI state comes from the view model through lifecycle-aware
 * collection, and every click goes back to it as a TokenDetailsAction through one remembered
 * callback. The lazy list state is created here and shared by the content and by the top bar
 * title, which fades in once the first list item has scrolled out of view. The bottom bar hides as
 * the content scrolls, using an exit-always scroll behavior wired into the scaffold's nested
 * scroll, and it can also be dragged directly. When a drag ends, settleAppBarBottom flings the bar
 * with the release velocity and then snaps it fully shown or fully hidden.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.feature.token.details.presentation.TokenDetailsViewModel
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState
import io.dalledor.android.ui.components.compose.AssetImageItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun TokenDetailsScreen(
    modifier: Modifier,
    viewModel: TokenDetailsViewModel,
) {
    val onEvent = viewModel.rememberAction()
    val uiState by viewModel.collectUIStateWithLifecycle()
    // The behavior holds a BottomAppBarState whose heightOffset runs from 0, fully shown, down to
    // the negative heightOffsetLimit, fully hidden; scrolling and dragging both move that one
    // value.
    val bottomAppBarState = BottomAppBarDefaults.exitAlwaysScrollBehavior()
    // The settle animation launched after a drag runs in this scope, so it is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    val screenContentLazyColumnState = rememberLazyListState()
    // derivedStateOf makes readers update only when the boolean flips, not on every scroll pixel;
    // passing the State itself, not its value, keeps that read inside ToolbarTitleComponent, so
    // only the title recomposes.
    val isFirstItemOffScreen = remember {
        derivedStateOf {
            screenContentLazyColumnState.firstVisibleItemIndex > 0
        }
    }

    Scaffold(
        modifier = modifier.conditional(
            condition = uiState.swapButtonVisible || uiState.bridgeButtonVisible || uiState.sendButtonVisible
        ) {
            nestedScroll(bottomAppBarState.nestedScrollConnection)
        },
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleComponent = { ToolbarTitleComponent(isFirstItemOffScreen, uiState) },
                onNavigationIconClicked = { onEvent(TokenDetailsAction.BackButtonClick) },
                actions = { ToolbarActionButtonsComponent(uiState, onEvent) },
            )
        },
        bottomBar = { BottomBarComponent(uiState, bottomAppBarState, scope, onEvent) },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) {
        // Applying the scaffold's padding keeps the list clear of both bars.
        TokenDetailsScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .background(DalledorTheme.colors.surface)
                .padding(it),
            uiState = uiState,
            onEvent = onEvent,
            contentLazyColumnState = screenContentLazyColumnState,
        )
    }
}

@Composable
internal fun ToolbarTitleComponent(
    isFirstItemOffScreen: State<Boolean>,
    uiState: TokenDetailsUIState,
) {
    // slideInVertically gets the full height as `it`, so the row rises from one height below while
    // fading in over 500 ms; the exit drops it the same distance in a quicker 150 ms.
    val enterAnim = fadeIn(tween(500)) + slideInVertically(tween(500)) { it }
    val exitAnim = fadeOut(tween(150)) + slideOutVertically(tween(150)) { it }

    AnimatedVisibility(
        visible = isFirstItemOffScreen.value,
        enter = enterAnim,
        exit = exitAnim,
    ) {
        // Icon and title are both centred vertically, with a small start gap before the title.
        Row {
            AssetImageItem(
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                imageUI = uiState.toolbarIcon,
            )

            Text(
                modifier = Modifier
                    .padding(start = Gap.xs)
                    .align(Alignment.CenterVertically),
                text = uiState.toolbarTitle,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )
        }
    }
}

@Composable
internal fun ToolbarActionButtonsComponent(
    uiState: TokenDetailsUIState,
    onEvent: (TokenDetailsAction) -> Unit,
) {
    // Arrangement.End keeps the icons at the right edge; each icon carries its own end padding, so
    // the last one also sits a gap from the edge.
    Row(
        horizontalArrangement = Arrangement.End,
    ) {
        if (uiState.favouriteButtonVisible) {
            Icon(
                painter = painterResource(
                    if (uiState.isAddedToFavorites) R.drawable.ic_heart_filled else R.drawable.ic_heart
                ),
                modifier = Modifier
                    .padding(end = Gap.gap)
                    .size(24.dp)
                    .safeClick { onEvent(TokenDetailsAction.FavouriteButtonClick) },
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        if (uiState.shareButtonVisible) {
            Icon(
                painter = painterResource(R.drawable.ic_outline_share_24),
                modifier = Modifier
                    .padding(end = Gap.gap)
                    .size(24.dp)
                    .safeClick { onEvent(TokenDetailsAction.ShareTokenButtonClick) },
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
    }
}

@Composable
private fun BottomBarComponent(
    uiState: TokenDetailsUIState,
    bottomAppBarState: BottomAppBarScrollBehavior,
    scope: CoroutineScope,
    onEvent: (TokenDetailsAction) -> Unit,
) {
    // When no button is visible, nothing is composed, so the bottom slot stays empty.
    if (uiState.swapButtonVisible || uiState.bridgeButtonVisible || uiState.sendButtonVisible) {
        BottomAppBar(
            containerColor = Color.Transparent,
            scrollBehavior = bottomAppBarState,
        ) {
            // Lets the buttons row drag the bar itself while it is not pinned
            val buttonsModifier = if (!bottomAppBarState.isPinned) {
                Modifier.draggable(
                    orientation = Orientation.Vertical,
                    state = rememberDraggableState { delta ->
                        bottomAppBarState.state.heightOffset -= delta
                    },
                    onDragStopped = { velocity ->
                        scope.launch {
                            // The velocity is the drag's release speed, and it seeds the fling.
                            settleAppBarBottom(
                                bottomAppBarState.state,
                                velocity,
                                bottomAppBarState.flingAnimationSpec,
                                bottomAppBarState.snapAnimationSpec,
                            )
                        }
                    },
                )
            } else {
                Modifier
            }
            // Weights are relative among the buttons present. With swap, send and bridge they
            // split the width 0.6 : 0.2 : 0.2, so swap gets 60 percent. If swap is the only
            // button, its weight alone fills the row.
            Row(
                modifier = buttonsModifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.gap),
            ) {
                if (uiState.swapButtonVisible) {
                    DalledorPrimaryButton(
                        modifier = Modifier.weight(0.6f),
                        text = stringResource(R.string.swap),
                        icon = IconHolder.DrawableResIcon(R.drawable.ic_swap_20dp),
                        onClick = { onEvent(TokenDetailsAction.SwapButtonClick) },
                        isEnabled = true,
                    )
                }

                if (uiState.sendButtonVisible) {
                    // Send becomes a full primary button only when it is the sole button;
                    // otherwise it shrinks to a compact icon beside swap or bridge.
                    if (!uiState.swapButtonVisible && !uiState.bridgeButtonVisible) {
                        DalledorPrimaryButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(R.string.send),
                            icon = IconHolder.DrawableResIcon(R.drawable.ic_send_16dp),
                            onClick = { onEvent(TokenDetailsAction.SendButtonClick) },
                            isEnabled = true,
                        )
                    } else {
                        // The start padding sits outside the clip, so the gap stays transparent.
                        // Clip comes before background, so the fill takes the rounded shape. The
                        // inner padding insets the icon within that fill, and the bounded ripple
                        // stays inside it.
                        DalledorSimpleIcon(
                            modifier = Modifier
                                .padding(start = Gap.xs)
                                .weight(0.2f)
                                .height(48.dp)
                                .clip(RoundedCornerShape(Corner.m))
                                .background(color = DalledorTheme.colors.actionDefault)
                                .padding(Gap.xs)
                                .safeClick(
                                    ripple = DalledorRipple.Ripple(isBounded = true),
                                    onClick = { onEvent(TokenDetailsAction.SendButtonClick) },
                                ),
                            icon = IconHolder.DrawableResIcon(R.drawable.ic_send_16dp),
                            tint = DalledorTheme.colors.onSurfaceSecondary,
                        )
                    }
                }
                // Bridge comes after send and uses the same compact styling, so its position
                // depends only on which of the other two buttons are present.
                if (uiState.bridgeButtonVisible) {
                    DalledorSimpleIcon(
                        modifier = Modifier
                            .padding(start = Gap.xs)
                            .weight(0.2f)
                            .height(48.dp)
                            .clip(RoundedCornerShape(Corner.m))
                            .background(color = DalledorTheme.colors.actionDefault)
                            .padding(Gap.xs)
                            .safeClick(
                                ripple = DalledorRipple.Ripple(isBounded = true),
                                onClick = { onEvent(TokenDetailsAction.BridgeButtonClick) },
                            ),
                        icon = IconHolder.DrawableResIcon(R.drawable.ic_bridge),
                        tint = DalledorTheme.colors.onSurfaceSecondary,
                    )
                }
            }
        }
    }
}

// Flings the bar with the remaining velocity, then snaps it fully shown or fully hidden
internal suspend fun settleAppBarBottom(
    state: BottomAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
) {
    // The decay starts from the bar's current offset with the release velocity, and each frame
    // writes its value back into the state.
    try {
        // A null fling spec skips the decay, and the bar goes straight to the snap decision.
        flingAnimationSpec?.let {
            AnimationState(
                initialValue = state.heightOffset,
                initialVelocity = velocity,
            ).animateDecay(it) {
                state.heightOffset = value
            }
        }
    } catch (e: Exception) {
        // A cancelled decay is swallowed so the bar still snaps to an end position; any other
        // exception propagates.
        if (e !is CancellationException) {
            throw e
        }
    }

    // For example, with a limit of -200 the midpoint is -100. An offset of -130 is below it, so
    // the bar hides and snaps to -200. An offset of -60 is above it, so the bar shows and snaps to
    // 0.
    val hide = state.heightOffset < (state.heightOffsetLimit / 2)
    val finalValue = if (hide) state.heightOffsetLimit else 0f
    // Nothing is animated when the bar already rests at its target. If there is no snap spec, the
    // bar stays wherever the fling left it.
    if (state.heightOffset != finalValue) {
        if (snapAnimationSpec != null) {
            animate(
                initialValue = state.heightOffset,
                targetValue = finalValue,
                animationSpec = snapAnimationSpec,
            ) { value, _ ->
                state.heightOffset = value
            }
        }
    }
}
