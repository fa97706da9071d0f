/*
 * Tracks, per chain code, whether a chain is still connecting, with one BehaviorRelay<Boolean> per
 * chain where true means connecting and false means connected. Callers register with add, mark
 * completion with chainConnect, and read or observe the flag. The map is concurrent, so these
 * calls may come from different threads.
 */
package io.dalledor.android.domain.chains.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.dalledor.android.core.di.PerApplication
import io.dalledor.api.chain.ChainCode
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@PerApplication
class ConnectingChainRelay @Inject constructor() {

    // key = chain code
    private val connectingChainRelay = ConcurrentHashMap<ChainCode, BehaviorRelay<Boolean>>()

    fun add(chainCode: ChainCode) {
        // putIfAbsent keeps any relay already registered, so a repeated add never resets a
        // connected chain to true.
        if (connectingChainRelay[chainCode] == null) {
            connectingChainRelay.putIfAbsent(chainCode, BehaviorRelay.createDefault(true))
        }
    }

    fun chainConnect(chainCode: ChainCode) {
        // Unregistered codes are ignored, so chainConnect before add has no effect.
        connectingChainRelay[chainCode]?.accept(false)
    }

    fun getConnectingChains(): List<ChainCode> = connectingChainRelay.filterValues { it.value == true }.keys.toList()

    fun isChainConnecting(chainCode: ChainCode): Boolean {
        // Unknown codes read as not connecting here, while observeConnectingChain treats them as
        // connecting.
        return connectingChainRelay[chainCode]?.value ?: false
    }

    fun observeConnectingChain(chainCode: ChainCode): Observable<Boolean> {
        var relay = connectingChainRelay[chainCode]
        if (relay == null) {
            relay = BehaviorRelay.createDefault(true) // an unknown chain is treated as connecting
            val existingRelay = connectingChainRelay.putIfAbsent(chainCode, relay)
            if (existingRelay != null) {
                relay = existingRelay
            }
        }

        // The 30-second timeout restarts with each distinct value. If the flag stays unchanged for
        // 30 seconds, the entry is removed and the stream emits false and completes, so a later
        // add or observe starts a fresh relay set to true.
        return relay
            .distinctUntilChanged()
            .timeout(30, TimeUnit.SECONDS)
            .doOnError {
                connectingChainRelay.remove(chainCode)
            }
            .onErrorReturn {
                false
            }
    }
}
