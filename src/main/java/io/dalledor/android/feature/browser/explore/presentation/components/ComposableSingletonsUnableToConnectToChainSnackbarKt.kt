package io.dalledor.android.feature.browser.explore.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample snackbar content with a no-op dismiss handler
private val lambda1: @Composable () -> Unit = {
    UnableToConnectToChainSnackbarContent(
        modifier = Modifier.fillMaxWidth(),
        tokenLogoUrl = "",
        chainName = "Arbitrum",
        nativeAssetSymbol = "ETH",
        onDismissClick = { },
    )
}
