/*
 * No-argument bound reference that calls receiveOnMustAddressClicked on its receiver, which is
 * cast to BridgePresenter each time it is invoked.
 */
package io.dalledor.android.presentation.exchange

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterMapDataReceiveOnMustAddressClickedRef(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, BridgePresenter::class.java, "receiveOnMustAddressClicked", "receiveOnMustAddressClicked()V", 0),
    Function0<Any?> {
    override fun invoke() = (receiver as BridgePresenter<*>).receiveOnMustAddressClicked()
}
