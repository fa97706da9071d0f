/*
 * State reducer that returns a copy of a SwapState with paymentReviewData set to the PayWithData
 * captured at construction.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState

import kotlin.jvm.internal.Lambda

/**
 * Each call writes the same captured payWithData, and all other SwapState fields carry over
 * unchanged.
 */
internal class BridgePresenterHandleLoadedAssetsStateLambda(
    private val payWithData: PayWithData,
) : Lambda<SwapState>(1), Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState): SwapState =
        p1.copy(
            paymentReviewData = payWithData,
        )
}
