/*
 * Tracks a per-address, per-ChartPeriod updated flag in a nested map and emits each update on a
 * replay-latest relay. initChart must run before updateChartPeriod, which ignores unregistered
 * addresses or periods.
 */
package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.dalledor.android.core.data.realm.model.ChartPeriod

object ChartUpdatesManager {
    private val areChartUpdated = HashMap<String, HashMap<ChartPeriod, Boolean>>()
    private var chartUpdatedEvents: BehaviorRelay<Triple<String, ChartPeriod, Boolean>> = BehaviorRelay.create()
    /**
     * A blank address matches events for every address.
     */
    fun getChartUpdatedEvents(address :String = ""): Observable<Triple<String, ChartPeriod, Boolean>> {
        return chartUpdatedEvents.filter { if(address.isBlank()) true else address == it.first }
    }

    fun updateChartPeriod(address: String,
                          chartPeriod: ChartPeriod,
                          withEvent :Boolean = true){
        if(areChartUpdated.containsKey(address) && areChartUpdated[address]?.containsKey(chartPeriod) == true){
            areChartUpdated[address]!![chartPeriod] = true
            if(withEvent){
                chartUpdatedEvents.accept(Triple(address, chartPeriod, true))
            }
        }
    }

    fun clearEvents(){
        chartUpdatedEvents = BehaviorRelay.create()
    }

    fun isChartUpdated(address: String, chartPeriod: ChartPeriod): Boolean {
        // Unknown addresses or periods give false.
        return areChartUpdated[address]?.let { it[chartPeriod] ?: false  } ?: false
    }

    fun removeAddress(address: String) {
        if(areChartUpdated.containsKey(address)) {
            areChartUpdated.remove(address)
        }
    }

    /**
     * Replaces any existing entry, so every period is reset to false.
     */
    fun initChart(address: String) {
        HashMap<ChartPeriod, Boolean>().apply {
            ChartPeriod.values().forEach { this[it] = false}
            areChartUpdated.put(address, this)
        }
    }
}
