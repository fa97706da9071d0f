/*
 * Holds one stored composable lambda that draws ChainDistributionListItem at full width with a
 * two-entry sample list. The entries are added in order, Zero first and Ethereum second, and the
 * list hands both to the component at once.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem

object ChainDistributionListItemSingletons {
    /**
     * buildList runs inside the lambda body, so the list is built again on each run of the lambda.
     * The percent texts are fixed literals, so adding or removing an entry means rewriting every
     * percent by hand to keep the sum at 100%.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ChainDistributionListItem(
            modifier = Modifier.fillMaxWidth(),
            itemList = buildList {
                // Both entries carry totalValue 1,000,000, so each is 1,000,000 / 2,000,000 = 50%,
                // matching their percent text.
                add(
                    ChainDistributionUIItem(
                        chainIconUrl = "",
                        chainSymbol = "ZERO",
                        chainName = "Zero",
                        formattedPercentageValue = "50%",
                        formattedAllocationValue = "$1.000.000",
                        isBalanceHidden = false,
                        totalValue = 1_000_000.0
                    )
                )
                // This entry differs from the first only in chainSymbol and chainName.
                add(
                    ChainDistributionUIItem(
                        chainIconUrl = "",
                        chainSymbol = "ETH",
                        chainName = "Ethereum",
                        formattedPercentageValue = "50%",
                        formattedAllocationValue = "$1.000.000",
                        isBalanceHidden = false,
                        totalValue = 1_000_000.0
                    )
                )
            }
        )
    }
}
