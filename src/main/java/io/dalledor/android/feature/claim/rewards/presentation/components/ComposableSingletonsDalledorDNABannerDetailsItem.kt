/*
 * Holds one composable lambda that draws DalledorDNABannerDetailsItem at full width from a fixed
 * banner model, so the banner can be rendered on its own.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem

object `ComposableSingletons$DalledorDNABannerDetailsItemKt` {
    /**
     * The model combines the Claim button action type, the Blue background gradient and false as
     * its last flag. Only this one combination is drawn, and the trailing empty lambda does
     * nothing when called.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DalledorDNABannerDetailsItem(
            Modifier.fillMaxWidth(),
            ClaimRewardsUIItem.DalledorDNABannerDetailsItem(
                "Title",
                "Description",
                "Button",
                ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerButtonActionType.Claim,
                ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerBackgroundGradient.Blue,
                false,
            ),
            {},
        )
    }
}
