package io.dalledor.android.feature.trade.common.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.items.DAppActionUIItem
import kotlin.collections.emptyList

/**
 * Three network fee samples, which differ only in the flags and fee values passed to
 * TransactionNetworkFeeUI.
 */
object `ComposableSingletons$DappTransactionNetworkFeeItemKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1640925314,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(1640925314, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$DappTransactionNetworkFeeItemKt.lambda-1.<anonymous> (DappTransactionNetworkFeeItem.kt:177)")
                // The first case has a price, a symbol and an icon, with the last four flags set
                // to false, false, true, true.
                DappTransactionNetworkFeeItem(Modifier.fillMaxWidth(), DAppActionUIItem.TransactionNetworkFeeUI("$0.01", "ETH", null, R.drawable.fast_trx, false, false, true, true, false), emptyList(), { }, null, null, composer, (DAppActionUIItem.TransactionNetworkFeeUI.`$stable` shl 3) or 0xd86, 48)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -502068685,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(-502068685, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$DappTransactionNetworkFeeItemKt.lambda-2.<anonymous> (DappTransactionNetworkFeeItem.kt:200)")
                // Same price and symbol as the first case, but the two middle flags are swapped,
                // to show the other state.
                DappTransactionNetworkFeeItem(Modifier.fillMaxWidth(), DAppActionUIItem.TransactionNetworkFeeUI("$0.01", "ETH", null, R.drawable.fast_trx, false, true, false, true, false), emptyList(), { }, null, null, composer, (DAppActionUIItem.TransactionNetworkFeeUI.`$stable` shl 3) or 0xd86, 48)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1928021898,
        false,
        { composer: Composer, changed: Int ->
            // Nothing changed since the last composition, so it can be skipped
            if ((changed and 11) == 2 && composer.skipping)
                composer.skipToGroupEnd()
            else {
                if (isTraceInProgress())
                    traceEventStart(-1928021898, changed, -1, "io.dalledor.android.feature.trade.common.components.ComposableSingletons\$DappTransactionNetworkFeeItemKt.lambda-3.<anonymous> (DappTransactionNetworkFeeItem.kt:223)")
                // Every text and icon value is null here, to show how the item renders with no fee
                // data.
                DappTransactionNetworkFeeItem(Modifier.fillMaxWidth(), DAppActionUIItem.TransactionNetworkFeeUI(null, null, null, null, true, true, false, false, false), emptyList(), { }, null, null, composer, (DAppActionUIItem.TransactionNetworkFeeUI.`$stable` shl 3) or 0xd86, 48)
                if (isTraceInProgress())
                    traceEventEnd()
            }
        }) as Function2<Composer, Int, Unit>
}
