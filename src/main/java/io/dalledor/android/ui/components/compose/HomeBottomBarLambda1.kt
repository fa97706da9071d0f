package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.models.HomeBottomBarUI

/**
 * Renders the bar with home and settings both marked active and every click handler a no-op; the
 * first HomeBottomBarUI field is null.
 */
internal val HomeBottomBarLambda1: @Composable () -> Unit = {
    HomeBottomBar(
        item = HomeBottomBarUI(null, "100", R.string.search_onchain),
        visible = true,
        isHomeActive = true,
        isSettingsScreenActive = true,
        onHomeClick = {},
        onNFTClick = {},
        onTransactionsClick = {},
        onSettingClick = {},
        onAddTransactionClick = { },
        onSplashCardClick = {}
    )
}
