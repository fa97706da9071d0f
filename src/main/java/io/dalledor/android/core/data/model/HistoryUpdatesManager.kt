/*
 * Keeps a loaded flag per wallet address and emits the most recently written flag on one relay.
 * addWallet always writes false, so clearWallet and resetUpdateState reuse it to mark wallets
 * pending. The relay carries no address, so subscribers cannot tell which wallet a value came
 * from.
 */
package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay

object HistoryUpdatesManager {
    private val isHistoryUpdated = HashMap<String, Boolean>()

    private var historyUpdatedEvents = BehaviorRelay.create<Boolean>()

    fun addWallet(address: String) {
        isHistoryUpdated[address] = false
    }

    fun clearWallet(address: String) {
        addWallet(address)
    }

    fun removeWallet(address: String) {
        if (isHistoryUpdated.containsKey(address)) {
            isHistoryUpdated.remove(address)
        }
    }

    fun getHistoryUpdateEvents(): BehaviorRelay<Boolean> {
        return historyUpdatedEvents
    }

    /**
     * An unknown address counts as not updated.
     */
    fun isHistoryUpdated(address: String) = isHistoryUpdated[address] ?: false

    fun updatePendingActionEventsState(address: String, isUpdated: Boolean) {

        isHistoryUpdated[address] = isUpdated
        historyUpdatedEvents.accept(isHistoryUpdated(address))
    }

    fun resetUpdateState() {
        isHistoryUpdated.keys.forEach {
            addWallet(it)
        }
    }

    fun clearWalletEvents() {
        // Subscribers of the old relay receive nothing further, so callers must fetch the new one.
        historyUpdatedEvents = BehaviorRelay.create()
    }
}
