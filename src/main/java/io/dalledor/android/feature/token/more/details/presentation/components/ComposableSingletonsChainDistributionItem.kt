/*
 * Holds one stored composable lambda that draws ChainDistributionItem at full width with a single
 * fixed sample chain entry.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem

object `ComposableSingletons$ChainDistributionItemKt` {
    /**
     * The sample puts the whole allocation on one chain, so its percent text reads 100%. The
     * formatted texts are literals set apart from totalValue, so editing one here does not update
     * the other.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ChainDistributionItem(
            modifier = Modifier.fillMaxWidth(),
            uiItem = ChainDistributionUIItem(
                chainIconUrl = "",
                chainSymbol = "ZERO",
                chainName = "Zero",
                formattedPercentageValue = "100%",
                formattedAllocationValue = "$1.000.000",
                isBalanceHidden = false,
                totalValue = 1_000_000.0
            )
        )
    }
}
