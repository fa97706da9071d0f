/*
 * Sends connection control out to a set of socket clients and gathers their connection events into
 * one observable Boolean state per namespace. Construction registers this object as every client's
 * listener. After that, network-state changes drive connect or disconnect across all clients, and
 * the clients report back through onConnect, onDisconnect and onError. The three nullable clients
 * are skipped when absent.
 */
package io.dalledor.android.core.data.net.socket

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.domain.network.base.hasInternet
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.socket.legacy.interpret.InterpretSocketClient
import io.dalledor.android.data.socket.legacy.transaction.TransactionSocketClient
import io.dalledor.android.domain.chains.net.ChainSocketClient

class SocketConnectivityServiceImpl(
    val remoteDataSource: RemoteDataSource,
    private val chainSocketClient: ChainSocketClient,
    private val interpretSocketClient: InterpretSocketClient? = null,
    private val transactionSocketClient: TransactionSocketClient? = null,
    private val addressSocketClient: AddressSocketClient? = null,
) : SocketConnectivityService {

    /**
     * Holds one BehaviorRelay per enum constant, built from values(), so the !! lookups below
     * cannot miss. Each relay replays its latest value to new observers and emits nothing before
     * the first event.
     */
    private val connectionStates =
        SocketTypes.SocketNamespace.values().associateWith { BehaviorRelay.create<Boolean>() }

    init {
        remoteDataSource.connectionEventListener = this
        chainSocketClient.setConnectionEventListener(connectionEventListener = this)
        interpretSocketClient?.setConnectionEventListener(connectionEventListener = this)
        transactionSocketClient?.setConnectionEventListener(connectionEventListener = this)
        addressSocketClient?.setConnectionEventListener(connectionEventListener = this)
    }

    override fun observeConnectionState(namespace: SocketTypes.SocketNamespace): Observable<Boolean> {
        // distinctUntilChanged drops repeats, so true, true, false is delivered as true, false.
        // Values arrive on the thread that calls accept, not on the io scheduler.
        return connectionStates[namespace]!!
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
    }

    override fun connect() {
        // The remote data source is started last. disconnect stops it first and the address socket
        // last.
        addressSocketClient?.connect()
        chainSocketClient.connect()
        interpretSocketClient?.connect()
        transactionSocketClient?.connect()
        remoteDataSource.connect()
    }

    override fun disconnect() {
        remoteDataSource.disconnect()
        chainSocketClient.disconnect()
        interpretSocketClient?.disconnect()
        transactionSocketClient?.disconnect()
        addressSocketClient?.disconnect()
    }

    override fun onStateChange(state: NetworkConnectivityProvider.NetworkState) {
        if (state.hasInternet()) {
            connect()
        } else {
            disconnect()
        }
    }

    override fun onConnect(namespace: SocketTypes.SocketNamespace) {
        connectionStates[namespace]!!.accept(true)
    }

    override fun onDisconnect(namespace: SocketTypes.SocketNamespace) {
        connectionStates[namespace]!!.accept(false)
    }

    override fun onError(namespace: SocketTypes.SocketNamespace, throwable: Throwable) {
        // Errors are only recorded to Crashlytics. The relay is not updated, so observers keep the
        // last reported state.
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
