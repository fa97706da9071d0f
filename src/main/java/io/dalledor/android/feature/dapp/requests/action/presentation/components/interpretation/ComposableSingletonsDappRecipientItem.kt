/*
 * Stores one composable lambda that places a DappRecipientItem in a Row and feeds it a fixed
 * DappRecipientUI sample. The lambda is built once and reused through lambda_1. No state is read,
 * so it renders the same recipient every time.
 */
@file:Suppress("FunctionName", "PropertyName", "UNCHECKED_CAST")

package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.DAppActionUIItem

// Sample content rendered through DappRecipientItem.
object `ComposableSingletons$DappRecipientItemKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -1114019886,
        tracked = false,
        block = @Composable {
            // The Row has a single child, so Arrangement.Start and Alignment.Top only pin the item
            // to the top-start corner of its space.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // In this sample, padding is applied before fillMaxWidth, and wrapContentHeight
                // lets the item take the height its content needs. The sample passes
                // isVerticalLineVisible as true and isConfirmed as false, and the ENS text and
                // network names use the same string.
                DappRecipientItem(
                    modifier = Modifier
                        .padding(Gap.gap)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    dappRecipientUI = DAppActionUIItem.DappRecipientUI(
                        title = "To",
                        recipientAddress = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                        isVerticalLineVisible = true,
                        accountName = "ETH",
                        accountNetworkNames = "demo.sample.eth",
                        textEnsAddress = "demo.sample.eth",
                        iconUrl = "https://static.example/tokenicons/ETH.png",
                        isConfirmed = false,
                    ),
                )
            }
        }
    ) as @Composable () -> Unit
}
