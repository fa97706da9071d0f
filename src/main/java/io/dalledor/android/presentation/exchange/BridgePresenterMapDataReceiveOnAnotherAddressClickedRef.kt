/*
 * No-argument bound reference that calls receiveOnAnotherAddressClicked on its receiver, which is
 * cast to BridgePresenter each time it is invoked.
 */
package io.dalledor.android.presentation.exchange

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterMapDataReceiveOnAnotherAddressClickedRef(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, BridgePresenter::class.java, "receiveOnAnotherAddressClicked", "receiveOnAnotherAddressClicked()V", 0),
    Function0<Any?> {
    override fun invoke() = (receiver as BridgePresenter<*>).receiveOnAnotherAddressClicked()
}
