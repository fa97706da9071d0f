/*
 * Holds the shared bookkeeping for connectivity providers. The listener set decides when the
 * subclass's subscribe and unsubscribe run. Each state passed to dispatchChange is stored in a
 * BehaviorRelay and then posted to listeners on the main thread. The first listener triggers an
 * immediate snapshot dispatch, and later listeners get the relay's last value directly.
 */
package io.dalledor.android.core.domain.network.base

import android.os.Handler
import android.os.Looper

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

internal abstract class NetworkConnectivityProviderBaseImpl : NetworkConnectivityProvider {

    private var subscribed: Boolean = false
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val listeners: MutableSet<NetworkConnectivityProvider.NetworkConnectivityStateListener> = mutableSetOf()
    private val connectionStateRelay: BehaviorRelay<NetworkConnectivityProvider.NetworkState> = BehaviorRelay.create()

    override fun addListener(listener: NetworkConnectivityProvider.NetworkConnectivityStateListener) {
        listeners.add(listener)

        // A size of 1 means this is the first listener, so a fresh snapshot is read; later
        // listeners reuse the cached value, delivered synchronously on the caller's thread.
        if (listeners.size == 1) {
            dispatchChange(networkState)
        } else {
            if (connectionStateRelay.hasValue()) {
                listener.onStateChange(connectionStateRelay.value!!)
            }
        }

        verifySubscription()
    }

    override fun observeConnectionState(debounceMillis: Long): Observable<NetworkConnectivityProvider.NetworkState> {
        // Subscribers see a new item only when hasInternet flips, so a Connected(true) followed by
        // another Connected(true) is dropped.
        return connectionStateRelay.hide().debounce(debounceMillis, TimeUnit.MILLISECONDS).distinctUntilChanged { t1, t2 ->
            return@distinctUntilChanged (t1.hasInternet() == t2.hasInternet())
        }
    }

    override fun removeListener(listener: NetworkConnectivityProvider.NetworkConnectivityStateListener) {
        listeners.remove(listener)
        verifySubscription()
    }

    private fun verifySubscription() {
        if (subscribed.not() && listeners.isNotEmpty()) {
            subscribe()
            subscribed = true
        } else if (subscribed && listeners.isEmpty()) {
            unsubscribe()
            subscribed = false
        }
    }

    protected fun dispatchChange(state: NetworkConnectivityProvider.NetworkState) {
        connectionStateRelay.accept(state)
        handler.post {
            listeners.forEach { it.onStateChange(state) }
        }
    }

    protected abstract fun subscribe()

    protected abstract fun unsubscribe()
}
