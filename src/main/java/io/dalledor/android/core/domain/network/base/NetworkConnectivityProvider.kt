/*
 * Defines the connectivity contract: a current networkState snapshot, listener callbacks and a
 * debounced Observable. createProvider builds the ConnectivityManager-backed implementation from a
 * Context. States form a closed hierarchy in which only ConnectedState carries hasInternet, so
 * NotConnectedState reads as having no internet.
 */
package io.dalledor.android.core.domain.network.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import io.reactivex.Observable
import io.dalledor.android.core.domain.network.NetworkConnectivityProviderImpl

interface NetworkConnectivityProvider {

    companion object {

        fun createProvider(context: Context): NetworkConnectivityProvider {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return NetworkConnectivityProviderImpl(cm)
        }
    }

    val networkState: NetworkState

    fun hasInternet(): Boolean {
        return networkState.hasInternet()
    }

    /**
     * By default the stream waits one second of quiet before emitting, so brief flaps collapse
     * into the last state.
     */
    fun observeConnectionState(debounceMillis: Long = 1000L): Observable<NetworkState>

    fun addListener(listener: NetworkConnectivityStateListener)

    fun removeListener(listener: NetworkConnectivityStateListener)

    interface NetworkConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    sealed class NetworkState {

        /**
         * A connected network can still report hasInternet false, for example a validated link at
         * 100 kbps or less.
         */
        sealed class ConnectedState(val hasInternet: Boolean) : NetworkState() {
            // Counts as online only when internet-capable, validated and above 100 kbps downstream
            class Connected(networkCapabilities: NetworkCapabilities) : ConnectedState(
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && networkCapabilities.linkDownstreamBandwidthKbps > 100
            )
        }

        object NotConnectedState : NetworkState()
    }
}
