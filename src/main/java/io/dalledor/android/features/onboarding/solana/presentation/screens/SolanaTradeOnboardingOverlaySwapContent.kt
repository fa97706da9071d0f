/*
 * Previews the trade onboarding overlay in SWAP mode with the spotlight shown, drawn inside a
 * full-width box on a fixed white background rather than a theme color.
 */
package io.dalledor.android.features.onboarding.solana.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.utils.dpToPx

@Preview
@Composable
private fun SolanaTradeOnboardingOverlaySwapContent() {
    // Content is aligned to the top start, matching the selector rectangle's origin.
    Box(
        modifier = Modifier.fillMaxWidth().background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // Gets the same 20 dp square at Offset.Zero as the bridge preview, so the only differences
        // are the mode and the background.
        SolanaTradeOnboardingOverlay(
            modifier = Modifier.fillMaxSize(),
            mode = SolanaOnboardingMode.SWAP,
            positionSelector = Rect(Offset.Zero, Size(20.dp.dpToPx(), 20.dp.dpToPx())),
            showSpotlight = true,
            onSelectorClick = {},
            onDismiss = {},
        )
    }
}
