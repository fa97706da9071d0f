/*
 * Holds a single fully-updated flag for favorites and a relay that reports it. Only
 * updateAllAssetSection emits, while setFullyUpdated and resetUpdateState change the flag
 * silently, and getFullyUpdated and updated return the same value.
 */
package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay

object FavoritesUpdatesManager {
    private var fullyUpdated = false
    private var favoritesEvents = BehaviorRelay.create<Boolean>()

    fun getFullyUpdated(): Boolean {
        return fullyUpdated
    }

    fun setFullyUpdated(fullyUpdated: Boolean) {
        this.fullyUpdated = fullyUpdated
    }

    fun updated(): Boolean {
        return fullyUpdated
    }

    fun getFavoritesUpdatesEvents(): BehaviorRelay<Boolean> {
        return favoritesEvents
    }

    fun updateAllAssetSection(isUpdated: Boolean) {
        fullyUpdated = isUpdated
        favoritesEvents.accept(updated())
    }

    fun resetUpdateState() {
        fullyUpdated = false
    }

    fun clearEvents() {
        favoritesEvents = BehaviorRelay.create()
    }
}
