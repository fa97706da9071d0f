package io.dalledor.android.feature.browser.explore.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample content with no-op click handlers
private val lambda1: @Composable () -> Unit = {
    BrowserSearchButton(
        modifier = Modifier.fillMaxWidth(),
        unsecureIcon = io.dalledor.android.feature.browser.explore.R.drawable.unlock,
        chainIconUrl = null,
        chainSymbolPlaceholder = "?",
        searchText = "https://app.example/",
        tabCounterText = "100",
        onClick = { },
        onChainClick = { },
        onTabCounterClick = { },
        onDotsClick = { },
        onBackClick = { },
    )
}
