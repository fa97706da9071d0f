/*
 * Holds one composable lambda that drives DappVerificationAndAdvancedViewSectionItem through a
 * state change. It starts with the Simulating status and the block collapsed. After a 500 ms
 * pause, it replaces the block with a Simulated status and sets expanded to true. The block lives
 * in a remembered mutable state that the item reads and the effect writes, so the write causes a
 * recomposition with the new value.
 */
@file:Suppress("FunctionName", "PropertyName", "UNCHECKED_CAST")

package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

// Sample content rendered through DappVerificationAndAdvancedViewSectionItem;
// switches from "simulating" to "verified" after a short delay.
object `ComposableSingletons$DappVerificationAndAdvancedViewSectionItemKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = 60070010,
        tracked = false,
        block = @Composable {
            // remember keeps the same state holder across recompositions. Without it, each
            // recomposition would rebuild the Simulating block and the later update would be lost.
            val state = remember {
                mutableStateOf(
                    DAppActionUIItem.VerificationAndSimulatingBlockUI(
                        analyzingStatus = DAppActionUIItem.AnalyzingStatusUI.Simulating,
                        detailsTextResId = R.string.details,
                        expanded = false,
                    ),
                )
            }
            // hasTransactionIssue is fixed to true and all three click callbacks are empty, so
            // over time only the status and the expanded flag change.
            DappVerificationAndAdvancedViewSectionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                verificationAndAdvancedViewBlockUI = state.value,
                hasTransactionIssue = true,
                onAdvancedViewClicked = {},
                onReportClicked = {},
                onContactClicked = {},
            )
            // Keyed on Unit, the effect starts once when this content enters composition and is
            // not restarted on recomposition, so the switch happens a single time. If the content
            // leaves composition during the delay, the effect is cancelled and the state is not
            // written.
            LaunchedEffect(Unit) {
                delay(500)
                // copy keeps detailsTextResId from the current value and replaces only
                // analyzingStatus and expanded.
                state.value = state.value.copy(
                    analyzingStatus = DAppActionUIItem.AnalyzingStatusUI.Simulated(
                        analyzingStatusTextResId = R.string.verified,
                        analyzingStatusColor = DalledorColor.PositiveRegular,
                        analyzingStatusIconResId = R.drawable.ic_shield,
                        analyzingStatusBackgroundColor = DalledorColor.PositiveBackground,
                        analyzingStatusBorderColor = DalledorColor.PositiveRegular,
                        isBeta = true,
                        noticeColor = DalledorColor.NoticeLight,
                        isBetaTagVisible = false,
                    ),
                    expanded = true,
                )
            }
        }
    ) as @Composable () -> Unit
}
