/*
 * Holds one composable lambda that draws LevelDetailsItem with a plain Modifier and fixed text
 * values.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem

object `ComposableSingletons$LevelDetailsItemKt` {
    /**
     * The screen sample passes "1", "100" and "Details" to this same model.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LevelDetailsItem(Modifier, ClaimRewardsUIItem.LevelDetails("Level 1", "50", "100 XP"))
    }
}
