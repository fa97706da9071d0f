/*
 * Defines how to talk to a Ledger: connection and bonding streams, connect and disconnect, and
 * sending APDU chunks with a response callback.
 */
package io.dalledor.android.domain.ledger.ble

import io.reactivex.Observable
import io.reactivex.Single

interface LedgerTransport {

    fun observeConnection(): Observable<ConnectionStatus>
    fun observeBonding(): Observable<BondingStatus>

    fun connect(): Single<Boolean>
    fun getConnectionStatus(): ConnectionStatus
    fun disconnect()

    fun send(apduData: List<ByteArray>, doOnResponse: (Result<ByteArray>) -> Unit)
}
