/*
 * Singleton bus whose BehaviorRelay replays the latest visibility flag to the action held by
 * addAction. Calling clear disposes that subscription and swaps in a fresh relay.
 */
package io.dalledor.android.ui.main

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

object KeyboardVisibilityBus : IKeyboardVisibilityBus {
    override var keyboardVisibilityChanges: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private var disposable: Disposable? = null

    override fun addAction(action: (Boolean) -> Unit) {
        disposable = keyboardVisibilityChanges
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { action(it) }
    }


    override fun clear() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = null

        // A new relay has no last value, so a later subscriber gets no stale flag.
        keyboardVisibilityChanges = BehaviorRelay.create()
    }
}
