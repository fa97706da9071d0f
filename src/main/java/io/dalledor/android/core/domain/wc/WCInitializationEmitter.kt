/*
 * Holds two independent readiness flags, one for the core client and one for the web wallet, in
 * relays that start false and replay their latest value to each new subscriber. Setters push new
 * values, observers get read-only streams, and the web-wallet flag can be read at once or awaited.
 */
package io.dalledor.android.core.domain.wc

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class WCInitializationEmitter {
    private val wcCoreClientInitializationRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val wcWebWalletInitializationRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    fun changeCoreInitializedState(isInit: Boolean) {
        wcCoreClientInitializationRelay.accept(isInit)
    }

    fun changeWebWalletInitializedState(isInit: Boolean) {
        wcWebWalletInitializationRelay.accept(isInit)
    }

    fun observeCoreInitializedState(): Observable<Boolean> = wcCoreClientInitializationRelay.hide()

    fun observeWebWalletInitializedState(): Observable<Boolean> = wcWebWalletInitializationRelay.hide()

    fun isWeb3Initialized(): Boolean = wcWebWalletInitializationRelay.value == true

    /**
     * Safe way to wait web3 wallet initialization
     */
    fun onWebWalletInitialized(): Single<Boolean> {
        // Completes with the first true value. If the flag is already true, the replayed value
        // resolves it immediately; otherwise it waits for a later true on the io scheduler.
        return observeWebWalletInitializedState()
            .filter { it }
            .firstOrError()
            .subscribeOn(Schedulers.io())
    }
}
