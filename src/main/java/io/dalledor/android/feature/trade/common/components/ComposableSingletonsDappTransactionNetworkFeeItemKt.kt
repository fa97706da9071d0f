/*
 * Holds three composable lambdas that each render a full-width DappTransactionNetworkFeeItem with
 * a different TransactionNetworkFeeUI, an empty list, an empty callback and two null arguments.
 * The same component is therefore shown under three combinations of values and flags.
 */
package io.dalledor.android.feature.trade.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.DAppActionUIItem
import kotlin.collections.emptyList

object `ComposableSingletons$DappTransactionNetworkFeeItemKt` {
    internal val lambda_1: @Composable () -> Unit = {
        DappTransactionNetworkFeeItem(Modifier.fillMaxWidth(), DAppActionUIItem.TransactionNetworkFeeUI("$0.01", "ETH", null, R.drawable.fast_trx, false, false, true, true, false), emptyList(), { }, null, null)
    }
    /**
     * Differs from lambda_1 only in the sixth and seventh constructor arguments, which are
     * swapped.
     */
    internal val lambda_2: @Composable () -> Unit = {
        DappTransactionNetworkFeeItem(Modifier.fillMaxWidth(), DAppActionUIItem.TransactionNetworkFeeUI("$0.01", "ETH", null, R.drawable.fast_trx, false, true, false, true, false), emptyList(), { }, null, null)
    }
    /**
     * Passes null for the first four values and sets the first two flags true, so the component
     * renders with no fee values at all.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DappTransactionNetworkFeeItem(Modifier.fillMaxWidth(), DAppActionUIItem.TransactionNetworkFeeUI(null, null, null, null, true, true, false, false, false), emptyList(), { }, null, null)
    }
}
