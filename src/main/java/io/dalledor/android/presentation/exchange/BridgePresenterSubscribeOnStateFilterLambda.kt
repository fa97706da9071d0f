/*
 * Predicate that lets a SwapState through only when paymentReviewData is set and drops states
 * where it is null.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

import kotlin.jvm.internal.Lambda

internal object BridgePresenterSubscribeOnStateFilterLambda : Lambda<Boolean>(1), Function1<SwapState, Boolean> {
    override fun invoke(it: SwapState) = it.paymentReviewData != null
}
