/*
 * Reducer that returns a copy of a SwapState with isInReview set to true and all other fields
 * unchanged.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

import kotlin.jvm.internal.Lambda

internal object BridgePresenterReviewClickedLambda : Lambda<SwapState>(1), Function1<SwapState, SwapState> {
    override fun invoke(p1: SwapState): SwapState = p1.copy(isInReview = true)
}
