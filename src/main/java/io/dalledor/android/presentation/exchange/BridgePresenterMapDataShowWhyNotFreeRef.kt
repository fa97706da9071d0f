/*
 * No-argument bound reference that calls showWhyTransactionIsNotFreeBottomSheet on its receiver.
 * The receiver is typed Any and is cast to BridgePresenter only when invoked.
 */
package io.dalledor.android.presentation.exchange

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterMapDataShowWhyNotFreeRef(
    receiver: Any,
) : FunctionReferenceImpl(
        0,
        receiver,
        BridgePresenter::class.java,
        "showWhyTransactionIsNotFreeBottomSheet",
        "showWhyTransactionIsNotFreeBottomSheet()V",
        0,
    ),
    Function0<Any?> {
    override fun invoke() = (receiver as BridgePresenter<*>).showWhyTransactionIsNotFreeBottomSheet()
}
