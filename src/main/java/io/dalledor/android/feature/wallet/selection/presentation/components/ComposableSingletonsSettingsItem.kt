/*
 * Holds one stored composable lambda that draws SettingsItem with the rewards button visible and
 * both click handlers doing nothing.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.runtime.Composable

object ComposableSingletonsSettingsItem {
    internal val `lambda-1`: @Composable () -> Unit = {
        SettingsItem(
            isRewardsButtonVisible = true,
            onClick = {},
            onRewardsButtonClick = {},
        )
    }
}
