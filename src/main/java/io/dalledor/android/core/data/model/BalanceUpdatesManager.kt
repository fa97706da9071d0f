/*
 * Tracks a balance-updated flag per wallet address, plus a summary entry under a reserved key, in
 * a concurrent map. Each updateBalanceState call stores a flag, then emits the recomputed
 * aggregate result and then the single address/flag pair on two replay-latest relays. Wallets are
 * registered with addWallet and cleared back to false by the reset methods. clearWalletEvents
 * swaps in fresh relays, so subscribers must re-read the getters afterwards.
 */
package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.AddressUtil
import java.util.concurrent.ConcurrentHashMap

object BalanceUpdatesManager {
    private const val ALL_WALLETS_ADDRESS = "all_wallets"
    private val totalValueUpdatedStates: ConcurrentHashMap<String, Boolean> = ConcurrentHashMap()
    private var balanceUpdatedEvents: BehaviorRelay<Pair<String, Boolean>> = BehaviorRelay.create()
    private var allBalanceUpdatedEvents: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * The getter reads the field on every access, so after clearWalletEvents it hands out the new
     * relay while earlier subscribers stay on the old one.
     */
    val balanceUpdatesEvents: BehaviorRelay<Boolean> get() = allBalanceUpdatedEvents
    val balanceAddressUpdatedEvents: BehaviorRelay<Pair<String, Boolean>>
        get() = balanceUpdatedEvents
    val totalValueUpdatesStates: ConcurrentHashMap<String, Boolean> get() = totalValueUpdatedStates
    fun addWallet(address: String) {
        totalValueUpdatedStates[address] = false
    }

    /**
     * If the summary key is the only key, the result is true. With exactly two keys, the summary
     * flag is ignored, so {all_wallets=false, a=true} gives true. Otherwise the summary key must
     * be present and true and every other flag true, so {all_wallets=true, a=true, b=false} gives
     * false and an empty map gives false.
     */
    fun areAllBalanceUpdated(): Boolean {
        return if (totalValueUpdatedStates.keys.size == 1 && totalValueUpdatedStates.containsKey(
                ALL_WALLETS_ADDRESS
            )
        ) {
            true
        } else {
            val updateAllWalletsNecessary = totalValueUpdatedStates
                .filter { it.key != ALL_WALLETS_ADDRESS }.all { it.value }
            return if (totalValueUpdatedStates.keys.size == 2) {
                updateAllWalletsNecessary
            } else {
                totalValueUpdatedStates.containsKey(ALL_WALLETS_ADDRESS)
                    && totalValueUpdatedStates[ALL_WALLETS_ADDRESS] == true
                    && updateAllWalletsNecessary
            }
        }
    }

    fun clearWalletEvents() {
        allBalanceUpdatedEvents = BehaviorRelay.create()
        balanceUpdatedEvents = BehaviorRelay.create()
    }

    var accountsUpdatedEvents: BehaviorRelay<Unit> = BehaviorRelay.create()
        private set
    /**
     * Only pairs whose address equals the lowercased argument pass. The relay is captured at call
     * time.
     */
    fun getBalanceUpdatedEvents(address: String): Observable<Boolean?> {
        return balanceUpdatedEvents
            .filter { it.first == AddressUtil.lowercaseAddress(address) }
            .map { it.second }
    }

    fun removeWallet(address: String) {
        if (totalValueUpdatedStates.containsKey(address)) {
            totalValueUpdatedStates.remove(address)
        }
    }

    fun resetSummaryUpdateState() {
        if (totalValueUpdatedStates.containsKey(ALL_WALLETS_ADDRESS)) {
            // Re-adding the key resets its flag to false.
            totalValueUpdatedStates[ALL_WALLETS_ADDRESS]?.let { addWallet(ALL_WALLETS_ADDRESS) }
        }
    }

    /**
     * A blank address resets every flag, including the summary, to false.
     */
    fun resetUpdateState(address: String = "") {
        if (address.isBlank()) {
            totalValueUpdatedStates.keys.forEach { key -> addWallet(key) }
        } else if (totalValueUpdatedStates.containsKey(AddressUtil.lowercaseAddress(address))) {
            addWallet(AddressUtil.lowercaseAddress(address))
        }
    }

    /**
     * The flag is stored before the aggregate is computed, so the emitted aggregate already
     * includes this update.
     */
    fun updateBalanceState(address: String, isUpdated: Boolean) {
        if (address != ALL_WALLETS_ADDRESS) {
            accountsUpdatedEvents.accept(Unit)
        }
        totalValueUpdatedStates[address] = isUpdated
        allBalanceUpdatedEvents.accept(areAllBalanceUpdated())
        balanceUpdatedEvents.accept(address to isUpdated)
    }
}
