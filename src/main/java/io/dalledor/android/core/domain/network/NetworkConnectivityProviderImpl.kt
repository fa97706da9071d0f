/*
 * Turns Android connectivity callbacks into states for the base provider. One callback is
 * registered for the default network on subscribe and removed on unsubscribe. Capability changes
 * become a Connected state whose hasInternet comes from those capabilities. A lost network becomes
 * NotConnectedState.
 */
package io.dalledor.android.core.domain.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProviderBaseImpl

internal class NetworkConnectivityProviderImpl(private val cm: ConnectivityManager) : NetworkConnectivityProviderBaseImpl() {

    /**
     * This is kept as a field because unregisterNetworkCallback must receive the same object that
     * was registered.
     */
    private val networkCallback = ConnectivityCallback()

    override fun subscribe() {
        cm.registerDefaultNetworkCallback(networkCallback)
    }

    override fun unsubscribe() {
        cm.unregisterNetworkCallback(networkCallback)
    }

    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val state = NetworkConnectivityProvider.NetworkState.ConnectedState.Connected(capabilities)
            dispatchChange(state)
        }

        override fun onLost(network: Network) {
            dispatchChange(NetworkConnectivityProvider.NetworkState.NotConnectedState)
        }
    }

    override val networkState: NetworkConnectivityProvider.NetworkState
        get() {
            // The state is read on demand, and with no active network or no capabilities it falls
            // back to NotConnectedState.
            return cm.getNetworkCapabilities(cm.activeNetwork)
                ?.let { NetworkConnectivityProvider.NetworkState.ConnectedState.Connected(it) }
                ?: NetworkConnectivityProvider.NetworkState.NotConnectedState
        }
}
