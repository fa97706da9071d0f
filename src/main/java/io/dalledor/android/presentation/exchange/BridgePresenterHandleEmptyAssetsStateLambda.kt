/*
 * State reducer that returns a copy of a SwapState with paymentReviewData cleared to null and
 * every other field left as it was.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

import kotlin.jvm.internal.Lambda

internal object BridgePresenterHandleEmptyAssetsStateLambda :
    Lambda<SwapState>(1),
    Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState): SwapState =
        p1.copy(
            paymentReviewData = null,
        )
}
