/*
 * Bound reference that forwards a Boolean to receiveOnAnotherAddressChecked on its receiver.
 */
package io.dalledor.android.presentation.exchange

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterMapDataReceiveOnAnotherAddressCheckedRef(
    receiver: Any,
) : FunctionReferenceImpl(1, receiver, BridgePresenter::class.java, "receiveOnAnotherAddressChecked", "receiveOnAnotherAddressChecked(Z)V", 0),
    Function1<Boolean, Any?> {
    /**
     * The receiver is typed Any and cast to BridgePresenter on every call, so a receiver of
     * another type fails here.
     */
    override fun invoke(p1: Boolean) = (receiver as BridgePresenter<*>).receiveOnAnotherAddressChecked(p1)
}
