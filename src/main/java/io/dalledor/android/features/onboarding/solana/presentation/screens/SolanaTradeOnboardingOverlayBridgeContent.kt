/*
 * Previews the trade onboarding overlay in BRIDGE mode with the spotlight shown, drawn inside a
 * full-width box painted with the theme's surface color.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.utils.dpToPx

@Preview
@Composable
private fun SolanaTradeOnboardingOverlayBridgeContent() {
    // Content is aligned to the top start corner, which is where the selector rectangle below
    // starts.
    Box(
        modifier = Modifier.fillMaxWidth().background(DalledorTheme.colors.surface),
        contentAlignment = Alignment.TopStart,
    ) {
        // The selector rectangle starts at Offset.Zero and is 20 dp on each side, converted by
        // dpToPx so its size is in pixels; both click callbacks are empty.
        SolanaTradeOnboardingOverlay(
            modifier = Modifier.fillMaxSize(),
            mode = SolanaOnboardingMode.BRIDGE,
            positionSelector = Rect(Offset.Zero, Size(20.dp.dpToPx(), 20.dp.dpToPx())),
            showSpotlight = true,
            onSelectorClick = {},
            onDismiss = {},
        )
    }
}
