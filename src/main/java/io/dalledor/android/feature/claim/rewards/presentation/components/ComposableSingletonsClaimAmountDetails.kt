/*
 * Holds one composable lambda that draws ClaimAmountDetailsItem with a bare Modifier and fixed
 * sample data.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem

object `ComposableSingletons$ClaimAmountDetailsKt` {
    /**
     * The two amount strings differ here ("100" and "200"), while the full-screen sample passes
     * "100" for both.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ClaimAmountDetailsItem(
            Modifier,
            ClaimRewardsUIItem.ClaimAmountDetails(false, "100", "200"),
        )
    }
}
