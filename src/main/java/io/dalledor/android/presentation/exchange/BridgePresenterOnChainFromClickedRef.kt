/*
 * Bound reference that forwards a ChainInfo to onChainFromSelected on its receiver. The receiver
 * is typed Any and cast to BridgePresenter on every call, so a wrong receiver fails when invoked,
 * not when constructed.
 */
package io.dalledor.android.presentation.exchange

import io.dalledor.android.domain.chains.model.ChainInfo

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BridgePresenterOnChainFromClickedRef(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        BridgePresenter::class.java,
        "onChainFromSelected",
        "onChainFromSelected(Lio/dalledor/android/domain/chains/model/ChainInfo;)V",
        0,
    ),
    Function1<ChainInfo, Any?> {
    override fun invoke(p1: ChainInfo) = (receiver as BridgePresenter<*>).onChainFromSelected(p1)
}
