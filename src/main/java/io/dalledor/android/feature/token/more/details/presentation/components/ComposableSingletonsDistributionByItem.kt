/*
 * Holds one stored composable lambda that draws DistributionByItem at full width using the app
 * variant of DistributionByUIItem.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem

object `ComposableSingletons$DistributionByItemKt` {
    /**
     * The sample's value is 0.0 while its texts show 25.85% and $3000, so here the texts are not
     * derived from value. The chain icon, placeholder and navigationData are null, and
     * isWalletItem and displayMultichainIcon are both false.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DistributionByItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = DistributionByUIItem.DistributionByAppUIItem(
                isWalletItem = false,
                value = 0.0,
                chainIconUrl = null,
                chainPlaceholder = null,
                appIconUrl = "",
                title = "ETH",
                formattedPercentageValue = "25.85%",
                formattedAllocationValue = "$3000",
                formattedAllocationQuantity = "(1 ETH)",
                isBalanceHidden = false,
                navigationData = null,
                displayMultichainIcon = false
            )
        )
    }
}
