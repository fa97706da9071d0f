/*
 * Holds one reusable composable lambda that lays out a DappAllowanceItem with fixed sample data
 * inside a column padded by Gap.gap. The lambda is built once through composableLambdaInstance and
 * kept in a mutable property, so anything that invokes lambda_1 gets the same instance. It reads
 * no outside state, so it draws the same output every time.
 */
@file:Suppress("FunctionName", "PropertyName", "UNCHECKED_CAST")

package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.DAppActionUIItem

// Sample content rendered through DappAllowanceItem.
object `ComposableSingletons$DappAllowanceItemKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 486427962,
        tracked = false,
        block = @Composable {
            Column(
                modifier = Modifier.padding(Gap.gap),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The sample passes true for both isLimitAllowance and isItemSelected, and
                // onSelectionClicked is empty, so nothing here ever changes the selection. The
                // name string keeps its trailing space as given.
                DappAllowanceItem(
                    modifier = Modifier
                        .fillMaxWidth(),
                    dappAllowanceUI = DAppActionUIItem.DappAllowanceUI(
                        title = "Allowance",
                        iconUrl = "https://cdn.example/logos/0x.png",
                        symbol = "0x",
                        name = "Bored Ape Yacht Club ",
                        isLimitAllowance = true,
                        isItemSelected = true,
                    ),
                    onSelectionClicked = {},
                )
            }
        }
    ) as @Composable () -> Unit
}
