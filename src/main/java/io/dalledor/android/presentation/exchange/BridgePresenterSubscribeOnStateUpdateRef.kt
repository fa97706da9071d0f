/*
 * Bound reference that passes each SwapState to updateUIState on its receiver. The receiver is
 * typed Any and cast to BridgePresenter on every invocation, so a receiver of another type fails
 * at that cast.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.data.model.ui.exchange.SwapState

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterSubscribeOnStateUpdateRef(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, BridgePresenter::class.java, "updateUIState", "updateUIState(Lio/dalledor/android/data/model/ui/exchange/SwapState;)V", 0),
    Function1<SwapState, Any?> {
    override fun invoke(p1: SwapState) = (receiver as BridgePresenter<*>).updateUIState(p1)
}
