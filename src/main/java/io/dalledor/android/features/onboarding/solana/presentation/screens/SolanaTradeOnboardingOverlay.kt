/*
 * Draws a dimming overlay with a rounded transparent hole over the selector rectangle, and a
 * tooltip card just below that hole whose content and placement depend on SWAP or BRIDGE mode. A
 * tap inside the hole calls onSelectorClick, a tap anywhere else calls onDismiss, and the card's
 * button also calls onDismiss. While the spotlight is shown, the window status bar takes the
 * shadow colour. The first tap or button press sets a remembered flag that puts the theme surface
 * colour back. positionSelector is in pixels and serves both as the drawn hole and as the tap hit
 * area, so it must share the overlay's coordinate space.
 */
package io.dalledor.android.features.onboarding.solana.presentation.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.outline.DalledorOutlineSmallButton
import io.dalledor.android.core.compose.effects.findActivity
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.features.onboarding.R

@Composable
fun SolanaTradeOnboardingOverlay(
    modifier: Modifier,
    mode: SolanaOnboardingMode,
    positionSelector: Rect,
    showSpotlight: Boolean,
    onDismiss: () -> Unit,
    onSelectorClick: () -> Unit
) {
    // This one colour is used both for the dim layer and for the status bar, so the bar blends
    // into the overlay.
    val shadowColor = Color(0xFF16161A).copy(alpha = 0.6f)
    val density = LocalDensity.current
    // drawRoundRect takes pixels, so the mode's corner token is converted here: Corner.s for SWAP
    // and Corner.xs for BRIDGE.
    val radiusPx = with(density) {
        when (mode) {
            SolanaOnboardingMode.SWAP -> Corner.s
            SolanaOnboardingMode.BRIDGE -> Corner.xs
        }.toPx()
    }
    val context = LocalContext.current
    // This is read during composition because onDispose and the coroutine below cannot read theme
    // locals themselves.
    val normalStatusBarColor = DalledorTheme.colors.surface
    // This survives recomposition. The code here only ever sets it to true, so after the first tap
    // or button press the tint stays off for as long as this composable stays composed, even if
    // showSpotlight toggles.
    var returnToDefaultStatusBarColor by remember { mutableStateOf(false) }

    // Tint the status bar with the shadow while the overlay is shown
    DisposableEffect(showSpotlight, returnToDefaultStatusBarColor) {
        val activity = context.findActivity()
        // tinted is captured by onDispose, so only an instance that applied the tint restores it.
        // When the flag turns true, the tinted instance is disposed and the surface colour comes
        // back. The new instance, with tinted false, then does nothing.
        val tinted = showSpotlight && !returnToDefaultStatusBarColor
        if (tinted) activity?.window?.statusBarColor = shadowColor.toArgb()
        onDispose {
            if (tinted) activity?.window?.statusBarColor = normalStatusBarColor.toArgb()
        }
    }

    // Keyed on the flag, so this runs once on the first composition with false and does nothing,
    // then runs again when a tap or the tooltip button sets it to true. Setting it back to false
    // would not restore the shadow tint; the DisposableEffect above does that when its keys change.
    LaunchedEffect(returnToDefaultStatusBarColor) {
        if (returnToDefaultStatusBarColor) {
            val activity = context.findActivity() ?: return@LaunchedEffect
            activity.window.statusBarColor = normalStatusBarColor.toArgb()
        }
    }

    // The offscreen layer keeps BlendMode.Clear from erasing anything outside this layer. The hole
    // therefore removes only the shadow and shows the content beneath it.
    Box(
        modifier = modifier.graphicsLayer {
            compositingStrategy = CompositingStrategy.Offscreen
        }
    ) {
        // When this is false nothing is drawn and no taps are intercepted. The status bar
        // is not tinted with the shadow either.
        if (showSpotlight) {
            Canvas(
                modifier = Modifier
                    .matchParentSize()
                    .pointerInput(positionSelector) {
                        detectTapGestures(
                            onTap = { offset ->
                                returnToDefaultStatusBarColor = true
                                if (positionSelector.contains(offset)) {
                                    onSelectorClick()
                                } else {
                                    onDismiss()
                                }
                            }
                        )
                    }
            ) {
                // This fills the whole canvas first, so the cut-out below has shadow pixels to
                // clear.
                drawRect(shadowColor)
                // Cut out the spotlight around the selector
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = positionSelector.topLeft,
                    size = positionSelector.size,
                    cornerRadius = CornerRadius(radiusPx, radiusPx),
                    blendMode = BlendMode.Clear
                )
            }

            // SWAP centres the card horizontally; BRIDGE pins it to the end edge, with Gap.s of
            // end padding.
            val alignment = when (mode) {
                SolanaOnboardingMode.SWAP -> Alignment.TopCenter
                SolanaOnboardingMode.BRIDGE -> Alignment.TopEnd
            }
            val endPadding = when (mode) {
                SolanaOnboardingMode.SWAP -> Gap.none
                SolanaOnboardingMode.BRIDGE -> Gap.s
            }
            // The hole's bottom edge is converted to dp for the offset. With the preview rect the
            // bottom is 216 px, which at density 2 gives 108.dp, so the card's top sits at 118.dp.
            val selectorBottom = with(density) { positionSelector.bottomLeft.y.toDp() }

            // absoluteOffset ignores layout direction and shifts only vertically, so the
            // horizontal position comes entirely from align. The clip rounds the card's gradient
            // header and surface block together.
            Box(
                modifier = Modifier
                    .absoluteOffset(y = 10.dp + selectorBottom)
                    .align(alignment)
                    .padding(end = endPadding)
                    .width(290.dp)
                    .clip(DalledorShape.s)
                    .zIndex(1f)
            ) {
                when (mode) {
                    // Each tooltip's button first sets the flag, as the tap path does, and then
                    // hands control to the caller.
                    SolanaOnboardingMode.SWAP -> SolanaTooltip(
                        iconRes = R.drawable.ic_sol_swap,
                        titleRes = R.string.onboarding_solana_swapInto_title,
                        subtitleRes = R.string.onboarding_solana_swapInto_subtitle,
                        actionRes = R.string.onboarding_solana_swapInto_action,
                        onDismiss = {
                            returnToDefaultStatusBarColor = true
                            onDismiss()
                        }
                    )

                    SolanaOnboardingMode.BRIDGE -> SolanaTooltip(
                        iconRes = R.drawable.ic_sol_bridge,
                        titleRes = R.string.onboarding_solana_bridgeInto_title,
                        subtitleRes = R.string.onboarding_solana_bridgeInto_subtitle,
                        actionRes = R.string.onboarding_solana_bridgeInto_action,
                        onDismiss = {
                            returnToDefaultStatusBarColor = true
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}

/**
 * The previews use a fixed pixel rectangle and no-op callbacks, so they show the layout but taps
 * have no effect.
 */
@ScreenContentPreview
@Composable
private fun SolanaBridgeOnboardingOverlayPreview() {
    DalledorTheme {
        SolanaTradeOnboardingOverlay(
            modifier = Modifier.fillMaxSize(),
            positionSelector = Rect(
                offset = Offset(x = 120f, y = 160f),
                size = Size(width = 180f, height = 56f)
            ),
            mode = SolanaOnboardingMode.BRIDGE,
            showSpotlight = true,
            onDismiss = {},
            onSelectorClick = {}
        )
    }
}

@ScreenContentPreview
@Composable
private fun SolanaSwapOnboardingOverlayPreview() {
    DalledorTheme {
        SolanaTradeOnboardingOverlay(
            modifier = Modifier.fillMaxSize(),
            positionSelector = Rect(
                offset = Offset(x = 120f, y = 160f),
                size = Size(width = 180f, height = 56f)
            ),
            mode = SolanaOnboardingMode.SWAP,
            showSpotlight = true,
            onDismiss = {},
            onSelectorClick = {}
        )
    }
}

/**
 * Builds the card: a gradient header holding the mode icon, then a surface-coloured block with a
 * title, a subtitle and a right-aligned action button. The ints are drawable and string resource
 * ids.
 */
@Composable
private fun SolanaTooltip(
    iconRes: Int,
    titleRes: Int,
    subtitleRes: Int,
    actionRes: Int,
    onDismiss: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The height follows from the width: at the 290.dp card width, 290 / 1.71 gives a header
        // about 170.dp tall.
        DalledorSimpleIcon(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.71f)
                .background(
                    brush = Brush.verticalGradient(SolanaOnboardingGradient)
                ),
            icon = IconHolder.DrawableResIcon(iconRes)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(DalledorTheme.colors.surface)
                .padding(
                    horizontal = Gap.gap,
                    vertical = Gap.l
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = titleRes),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.titleAccent
            )
            Text(
                modifier = Modifier
                    .padding(top = Gap.xs)
                    .fillMaxWidth(),
                text = stringResource(id = subtitleRes),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallRegular
            )
            // Aligning to End places the button at the right of the text block; its click is the
            // only dismiss path inside the card.
            DalledorOutlineSmallButton(
                text = stringResource(id = actionRes),
                onClick = onDismiss,
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .align(Alignment.End)
            )
        }
    }
}
