package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem

/**
 * Holds one composable lambda that draws a single app distribution row from fixed values.
 */
object `ComposableSingletons$DistributionByItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        DistributionByItem(
            modifier = Modifier.fillMaxWidth(),
            item = DistributionByUIItem.DistributionByAppUIItem(
                isLoading = false,
                tokenAmount = 0.0,
                appId = "",
                appName = "ETH",
                appIconUrl = "",
                walletName = "Wallet",
                balancePercent = "25.85%",
                balance = "$3000",
                tokenAmountText = "(1 ETH)",
                isSpam = false,
                chevronClickAction = null,
                isLastItem = false
            )
        )
    }
}
