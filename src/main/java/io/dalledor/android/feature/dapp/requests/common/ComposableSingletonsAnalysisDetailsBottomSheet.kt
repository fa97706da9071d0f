/*
 * Holds two reusable composable lambdas: one with an empty body, and one that renders
 * AnalysisDetailsBottomSheet with fixed "No risks found" text, a shield icon, a two-color gradient
 * background and a tertiary tint, then opens the sheet once after it first appears.
 */
package io.dalledor.android.feature.dapp.requests.common

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent
import io.dalledor.android.feature.dapp.requests.common.R

object ComposableSingletonsAnalysisDetailsBottomSheet {

    internal val lambda_1: ComposableLambda = composableLambdaInstance(
        -1006750906, false,
        @Composable { }
    )


    internal val lambda_2: ComposableLambda = composableLambdaInstance(
        -176232347, false
    ) @Composable {
        // skipPartiallyExpanded makes show() go straight to full height, and a confirmValueChange
        // that returns true accepts every state change, including swipes down to hidden.
        val state = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true },
        )
        AnalysisDetailsBottomSheet(
            bottomSheetState = state,
            config = BottomSheetContent.AnalysisBottomSheetContent(
                title = "No risks found",
                description = "No risks found",
                icon = R.drawable.ic_filled_shield_xl,
                gradientBg = listOf(DalledorColor.Surface, DalledorColor.NeutralBackground),
                iconTint = DalledorColor.NeutralTertiery,
            ),
            onDismiss = {},
        )
        // Keyed on Unit, so show() runs only once when this enters composition; the sheet state
        // starts hidden and would stay hidden without this call.
        LaunchedEffect(Unit) {
            state.show()
        }
    }

}
