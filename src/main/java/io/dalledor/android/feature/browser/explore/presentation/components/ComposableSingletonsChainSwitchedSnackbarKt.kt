package io.dalledor.android.feature.browser.explore.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample snackbar content
private val lambda1: @Composable () -> Unit = {
    ChainSwitchedSnackbarContent(
        modifier = Modifier.fillMaxWidth(),
        chainIconUrl = "",
        chainPlaceholderSymbol = "ETH",
        chainTotalValueFormatted = "Arbitrum \u00b7 $25,238",
    )
}
