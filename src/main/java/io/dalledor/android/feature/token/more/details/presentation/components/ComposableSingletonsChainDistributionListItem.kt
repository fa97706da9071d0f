package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem

/**
 * Holds one composable lambda that draws the chain list from two fixed entries.
 */
object `ComposableSingletons$ChainDistributionListItemKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        ChainDistributionListItem(
            modifier = Modifier.fillMaxWidth(),
            items = buildList {
                // Both entries carry rawValue 1,000,000, so each is 1,000,000 / 2,000,000 = 50%,
                // matching their percent text.
                add(
                    ChainDistributionUIItem(
                        iconUrl = "",
                        percent = "50%",
                        price = "$1.000.000",
                        isLoading = false,
                        rawValue = 1_000_000.0,
                        chainId = "ZERO",
                        chainName = "Zero"
                    )
                )
                // This entry differs from the first only in chainId and chainName.
                add(
                    ChainDistributionUIItem(
                        iconUrl = "",
                        percent = "50%",
                        price = "$1.000.000",
                        isLoading = false,
                        rawValue = 1_000_000.0,
                        chainId = "ETH",
                        chainName = "Ethereum"
                    )
                )
            }
        )
    }
}
