/*
 * Holds one composable lambda that draws ClaimRewardsFinishedSuccessContent filling all available
 * space.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$ClaimRewardsFinishedSuccessContentKt` {
    /**
     * The second argument is an empty lambda, so calling it has no effect.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ClaimRewardsFinishedSuccessContent(Modifier.fillMaxSize(), {})
    }
}
