package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.ChartPeriod

/**
 * WalletUpdatesManager is the single source of truth to tell if we need to refresh wallet data,
 * keeping the updated state of every section of each wallet address.
 */
object WalletUpdatesManager {
    // key: address, value: states of different section of data
    private val areWalletUpdated = HashMap<String, HashMap<WalletSection, Boolean>>()

    /**
     * BehaviorRelay replays the latest event to each new subscriber, so a late observer still gets
     * the current state.
     */
    private var walletUpdatedEvents: BehaviorRelay<Pair<String, Boolean>> = BehaviorRelay.create()
    private var sectionUpdateEvents: BehaviorRelay<Triple<String, WalletSection, Boolean>> =
        BehaviorRelay.create()

    // Register an address as not updated
    fun addWallet(address: String, initChart: Boolean = true) {
        // Init the state for all wallet sections of the address
        areWalletUpdated[address] = hashMapOf<WalletSection, Boolean>().apply {
            // Every section starts as false, so a re-added address counts as not updated until
            // each section reports in.
            WalletSection.values().forEach {
                this[it] = false
            }
        }

        if (initChart) {
            // Init chart period for this address
            ChartUpdatesManager.initChart(address)
        }
    }

    /**
     * Only this lookup lowercases the address; other methods use the key exactly as passed.
     */
    fun isWalletExist(address: String): Boolean =
        areWalletUpdated[AddressUtil.lowercaseAddress(address)] != null

    // If we want to observe the state later, we need to clear the event so that old event will be deleted
    fun clearWalletEvents() {
        // New relays drop the last cached value, so later subscribers do not receive a stale
        // state; subscribers to the old relays stop getting events.
        walletUpdatedEvents = BehaviorRelay.create()
        sectionUpdateEvents = BehaviorRelay.create()

        // Clear chart events
        ChartUpdatesManager.clearEvents()
    }

    fun getChartUpdatedEvents(
        address: String = ""
    ): Observable<Triple<String, ChartPeriod, Boolean>> {
        return ChartUpdatesManager.getChartUpdatedEvents(address)
    }

    /**
     * this functions takes in a wallet address
     * and returns a update status(whether the wallet is updated or not) telling subscribers
     * to update if this is not the true;
     * if the argument is empty, we will return events for all addresses
     */
    fun getWalletUpdatedEvents(address: String = ""): Observable<Pair<String, Boolean>> {
        return walletUpdatedEvents
            .filter {
                // A blank address matches every event, giving updates for all addresses.
                if (address.isNotBlank()) address == it.first else true
            }
    }

    fun getWalletSectionUpdatedEvents(
        address: String = "",
        section: WalletSection
    ): Observable<Boolean> {
        return sectionUpdateEvents
            .filter {
                (if (address.isNotBlank()) address == it.first else true) &&
                        section == it.second
            }.map {
                it.third
            }
    }

    /**
     * this functions takes in a wallet address and a chart period
     * and returns a update status(whether the wallet chart in that period is updated or not) telling subscribers
     * to update if this is not the true;
     */
    fun isChartUpdated(address: String, chartPeriod: ChartPeriod): Boolean {
        return ChartUpdatesManager.isChartUpdated(address, chartPeriod)
    }

    /**
     * return the updated state of a wallet section for given address
     */
    fun isSectionUpdated(address: String, section: WalletSection): Boolean {
        // An unknown address or section reads as not updated.
        return areWalletUpdated[address]?.get(section) ?: false
    }

    /**
     * returns if all the sections of the given address, apart from History and NFT, have been updated
     */
    fun isWalletUpdated(address: String): Boolean {
        var result = true
        areWalletUpdated[address]?.forEach {
            // NFT & History are not taken into account, neither is "all_wallets"
            if (it.key != WalletSection.History &&
                it.key != WalletSection.NFT &&
                address != "all_wallets"
            ) {
                // A single false section among the counted ones makes the wallet not updated; true
                // sections never set result back.
                if (it.value == false) {
                    result = false
                }
            }
        }

        // An address never registered gives false, not the true the loop would leave when there
        // are no entries to check.
        return if (areWalletUpdated[address] != null) result else false
    }

    /**
     * @param address: wallet address or "all_wallets"
     * @param section: the section of the wallet
     */
    fun isWalletUpdatedForSection(address: String, section: WalletSection): Boolean =
        areWalletUpdated[address]?.get(section) ?: false

    // remove an wallet from cache
    fun removeWallet(address: String) {
        // Removing the chart state runs even when no sections were registered for the address.
        if (areWalletUpdated.containsKey(address)) {
            areWalletUpdated.remove(address)
        }

        // Remove wallet from chart
        ChartUpdatesManager.removeAddress(address)
    }

    // reset the updated state of the summary ("all_wallets") to false
    fun resetSummaryUpdateState() {
        // A null period also reinitialises all chart periods of the summary.
        resetUpdateState("all_wallets", null)
    }

    /**
     * reset the updated state of [address] to false, or of every address if [address] is blank
     */
    fun resetUpdateState(address: String = "", chartPeriod: ChartPeriod? = null) {
        if (address.isBlank()) {
            areWalletUpdated.forEach {
                // When a period is given the chart state is kept and only that period is reset
                // below, instead of reinitialising every chart.
                addWallet(it.key, chartPeriod == null)

                if (chartPeriod != null) {
                    // Reset chart of wallet for period
                    ChartUpdatesManager.updateChartPeriod(it.key, chartPeriod, false)
                }
            }
        } else if (areWalletUpdated.containsKey(address)) {
            addWallet(address, chartPeriod == null)

            if (chartPeriod != null) {
                // Reset chart of wallet for period
                ChartUpdatesManager.updateChartPeriod(address, chartPeriod, false)
            }
        }
    }


    // update the state of the [walletSection] in [address] with [isUpdated]
    fun updateWalletSectionState(
        address: String,
        walletSection: WalletSection,
        isUpdated: Boolean
    ) {
        // Updates for an address that was never added, or was removed, are dropped without
        // emitting any event.
        if (areWalletUpdated[address]?.containsKey(walletSection) == true) {
            areWalletUpdated[address]!![walletSection] = isUpdated

            // Section events go out before the wallet event, so section subscribers see the change
            // before the whole-wallet state they depend on.
            sectionUpdateEvents.accept(Triple(address, walletSection, isUpdated))

            // After each section update, we want to tell subscriber
            // such that they can refresh accordingly
            walletUpdatedEvents.accept(Pair(address, isWalletUpdated(address)))
        }
    }
}
