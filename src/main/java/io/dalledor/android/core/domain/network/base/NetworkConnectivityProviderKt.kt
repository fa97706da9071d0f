/*
 * These helpers read hasInternet from a state, and both return false for a non-connected state, so
 * noInternet is not simply the negation of hasInternet.
 */
@file:JvmName("NetworkConnectivityProviderKt")

package io.dalledor.android.core.domain.network.base

fun NetworkConnectivityProvider.NetworkState.hasInternet(): Boolean {
    return (this as? NetworkConnectivityProvider.NetworkState.ConnectedState)?.hasInternet ?: false
}

fun NetworkConnectivityProvider.NetworkState.noInternet(): Boolean {
    return (this as? NetworkConnectivityProvider.NetworkState.ConnectedState)?.let { !it.hasInternet } ?: false
}
