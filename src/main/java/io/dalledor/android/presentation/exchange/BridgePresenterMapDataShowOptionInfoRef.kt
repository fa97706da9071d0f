/*
 * Bound reference that passes an Int to showOptionInfo on its receiver, which is cast to
 * BridgePresenter on each invocation.
 */
package io.dalledor.android.presentation.exchange

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterMapDataShowOptionInfoRef(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, BridgePresenter::class.java, "showOptionInfo", "showOptionInfo(I)V", 0),
    Function1<Int, Any?> {
    override fun invoke(p1: Int) = (receiver as BridgePresenter<*>).showOptionInfo(p1)
}
