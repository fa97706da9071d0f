/*
 * Tracks, per asset code, which sections of the asset detail screen are still loading, and
 * publishes that progress through two relays. addAddress registers the chart with
 * ChartUpdatesManager and builds the asset's section map, then updateSectionState marks sections
 * done and emits the asset's overall state and, for PL, its own state. reset and resetPL mark
 * tracked sections pending again without emitting the overall state, and removeAsset drops the
 * asset. Both relays are shared by all assets, so a new subscriber only gets a replayed value if
 * the latest pair belongs to its asset.
 */
package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.dalledor.android.core.data.realm.model.ChartPeriod

object DetailAssetUpdatesManager {
    /**
     * Maps asset code to its tracked sections; a section missing from the inner map is not
     * tracked, and updates to it are ignored.
     */
    private val areSectionsUpdated = LinkedHashMap<String, HashMap<Section, Boolean>>()
    private var assetUpdatedEvents = BehaviorRelay.create<Pair<String, Boolean>>()
    private var plUpdatedEvents = BehaviorRelay.create<Pair<String, Boolean>>()

    fun getAssetUpdatedEvents(assetCode: String): Observable<Pair<String, Boolean>> {
        return assetUpdatedEvents.filter { it.first == assetCode }
    }

    fun getPLUpdatedEvents(assetCode: String): Observable<Boolean> {
        return plUpdatedEvents.filter { it.first == assetCode }.map { it.second }
    }

    fun addAddress(assetCode: String, address: String? = null, reset: Boolean) {
        ChartUpdatesManager.initChart(assetCode)
        initSections(assetCode, address, reset)
    }

    fun isPLUpdated(assetCode: String): Boolean {
        // An unknown asset, or one without a tracked PL section, counts as updated.
        return areSectionsUpdated[assetCode]?.get(Section.PL) ?: true
    }

    /**
     * Combines all tracked sections with AND, so an asset with no map or an empty map reports
     * true.
     */
    private fun isUpdated(assetCode: String): Boolean {
        var isAllUpdated = true
        // The key is used as given, matching updateSectionState and initSections.
        areSectionsUpdated[assetCode]?.forEach {
            isAllUpdated = isAllUpdated && it.value
        }

        return isAllUpdated
    }

    fun updateSectionState(
        assetCode: String,
        section: Section,
        isUpdated: Boolean = true
    ) {
        // Only sections created by initSections change, so a call for an unregistered asset or an
        // untracked section emits nothing.
        if (areSectionsUpdated[assetCode]?.containsKey(section) == true) {
            areSectionsUpdated[assetCode]?.put(section, isUpdated)
            assetUpdatedEvents.accept(Pair(assetCode, isUpdated(assetCode)))

            if(section == Section.PL){
                plUpdatedEvents.accept(Pair(assetCode, isUpdated))
            }
        }
    }

    private fun initSections(assetCode: String, address: String? = null, reset: Boolean = false) {
        // Without reset, an existing asset keeps its state and only replays its current PL flag,
        // so a newly opened screen still receives a PL value.
        if (!reset && areSectionsUpdated.containsKey(assetCode)) {
            if (areSectionsUpdated[assetCode]?.containsKey(Section.PL) == true)
                plUpdatedEvents.accept(Pair(assetCode, areSectionsUpdated[assetCode]?.get(Section.PL) ?: false))
            return
        }

        // The tracked sections depend on address: null tracks Chart and FullInfo only,
        // "all_wallets" adds AddressAsset and PL, and any other address tracks all five.
        val sections = hashMapOf<Section, Boolean>()
        Section.values().forEach {
            when (it) {
                Section.History -> {
                    if (address != null && address != "all_wallets") {
                        sections[it] = false
                    }
                }
                Section.Chart, Section.FullInfo -> sections[it] = false
                else -> {
                    if (address != null) {
                        sections[it] = false
                    }
                }
            }
        }

        if (sections.containsKey(Section.PL)) {
            plUpdatedEvents.accept(Pair(assetCode, false))
        }

        areSectionsUpdated[assetCode] = sections
    }
    /**
     * Marks PL pending for every asset but emits only for the given code, and emits nothing when
     * it is null.
     */
    fun resetPL(assetCode: String? = null) {
        areSectionsUpdated.keys.forEach { asset ->
            if (areSectionsUpdated[asset]?.containsKey(Section.PL) == true)
                areSectionsUpdated[asset]?.put(Section.PL, false)
        }

        assetCode?.let { plUpdatedEvents.accept(Pair(it, false)) }
    }

    fun removeAsset(assetCode: String) {
        if (areSectionsUpdated.containsKey(assetCode)) {
            areSectionsUpdated.remove(assetCode)
        }

        ChartUpdatesManager.removeAddress(assetCode)
    }

    /**
     * Marks every tracked section pending without emitting, and passes the period on as not
     * updated only when one is given.
     */
    fun reset(assetCode: String, chartPeriod: ChartPeriod? = null) {
        areSectionsUpdated[assetCode]?.keys?.forEach { section ->
            areSectionsUpdated[assetCode]?.put(section, false)
        }

        chartPeriod?.let {
            ChartUpdatesManager.updateChartPeriod(assetCode, it, false)
        }
    }

    fun clear() {
        // Only the overall-state relay is replaced, so its subscribers must fetch it again, while
        // plUpdatedEvents keeps its subscribers and last value.
        assetUpdatedEvents = BehaviorRelay.create()
        ChartUpdatesManager.clearEvents()
    }

    enum class Section {
        FullInfo, Chart, AddressAsset, History, PL
    }
}
