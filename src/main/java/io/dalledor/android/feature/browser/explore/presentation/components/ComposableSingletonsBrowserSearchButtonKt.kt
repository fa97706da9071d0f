package io.dalledor.android.feature.browser.explore.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample content with no-op click handlers
private val lambda1: @Composable () -> Unit = {
    BrowserSearchButton(
        modifier = Modifier.fillMaxWidth(),
        chainIcon = io.dalledor.android.feature.browser.explore.R.drawable.unlock,
        activeTabFaviconUrl = null,
        hintText = "?",
        activeTabUrl = "https://uniswap.org/",
        activeTabCount = "100",
        onTabManagerClick = { },
        onMoreOptionsClick = { },
        onSwitchTabUrlClick = { },
        onSwitchTabTrailingIconClick = { },
        onSwitchChainClick = { },
    )
}
