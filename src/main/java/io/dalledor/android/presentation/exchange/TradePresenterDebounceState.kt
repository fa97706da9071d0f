/*
 * Lets the first SwapState through at once and debounces every later one by 100 milliseconds,
 * merging both streams.
 */
package io.dalledor.android.presentation.exchange

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.dalledor.android.data.model.ui.exchange.SwapState

import java.util.concurrent.TimeUnit

object TradePresenterDebounceState : Function1<Observable<SwapState>, ObservableSource<SwapState>> {
    override fun invoke(p1: Observable<SwapState>): ObservableSource<SwapState> {
        // Splitting with take(1) and skip(1) keeps the first state undelayed; for states at 0, 20
        // and 50 ms, the first emits at 0, the 20 ms one is dropped, and the 50 ms one emits at
        // 150.
        return Observable.merge(
            p1.take(1),
            p1.skip(1).debounce(100, TimeUnit.MILLISECONDS),
        )
    }
}
