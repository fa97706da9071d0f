/*
 * Stream transformer that passes the first SwapState through at once and debounces every later one
 * by 100 ms.
 */
package io.dalledor.android.presentation.exchange

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.dalledor.android.data.model.ui.exchange.SwapState

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

internal object BridgePresenterSubscribeOnStateShareLambda :
    Lambda<ObservableSource<SwapState>>(1), Function1<Observable<SwapState>, ObservableSource<SwapState>> {
    /**
     * For example, states arriving at 0, 30 and 60 ms yield the 0 ms state immediately and the 60
     * ms state at 160 ms; the 30 ms state is dropped.
     */
    override fun invoke(p1: Observable<SwapState>) =
        Observable.merge(
            p1.take(1),
            p1.skip(1).debounce(100, TimeUnit.MILLISECONDS),
        )
}
