/*
 * Draws the full-screen Solana trade onboarding overlay in bridge mode, with a highlight rectangle
 * placed around a target measured in window pixels. The status bar height is subtracted to move
 * that rectangle into the overlay's coordinates. Both callbacks hide the overlay first; one then
 * focuses input and the other triggers the presenter's chain-to click.
 */
package io.dalledor.android.ui.exchange

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.utils.dpToPx
import io.dalledor.android.features.onboarding.solana.presentation.screens.SolanaOnboardingMode
import io.dalledor.android.features.onboarding.solana.presentation.screens.SolanaTradeOnboardingOverlay

@Suppress("MagicNumber")
internal class SolanaOnboardingOverlayContent(
    private val fragment: BridgeFragment,
    private val x: Int,
    private val y: Int,
    private val statusBarHeight: Int,
    private val width: Int,
    private val height: Int,
) {
    @Composable
    fun Content() {
        // Pixels per dp for the fragment's display, used to turn the padding on the top edge into
        // pixels.
        val density = fragment.resources.displayMetrics.density
        // In dp, not pixels; for example y=400, status bar 60 and density 2.5 give top = 400 - 60
        // - 2*2.5 = 335.
        val cardPadding = 2f
        SolanaTradeOnboardingOverlay(
            Modifier
                .fillMaxSize(),
            SolanaOnboardingMode.BRIDGE,
            // Highlighted area in window coordinates, shifted up by the status bar and padded by 2dp
            Rect(
                left = x.toFloat(),
                top = y.toFloat() - statusBarHeight - cardPadding * density,
                right = x.toFloat() + width,
                bottom =
                y.toFloat() +
                    height -
                    statusBarHeight +
                    cardPadding.dp.dpToPx(),
            ),
            true,
            HideSolanaOnboardingAndFocusAction(fragment),
            HideSolanaOnboardingAndChainToAction(fragment),
        )
    }
}
