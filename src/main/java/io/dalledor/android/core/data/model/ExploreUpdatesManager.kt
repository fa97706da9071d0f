/*
 * Keeps two flags per explore section id, one set on any update and one set only on a full update,
 * and publishes changes through three relays. updateSectionState writes the flags and always emits
 * whether every registered section is updated, while searchUpdated and updateAllAssetSection emit
 * on their own relays. The reset methods change flags without emitting. clearEvents replaces all
 * three relays, so callers holding the old ones must fetch them again.
 */
package io.dalledor.android.core.data.model

import com.jakewharton.rxrelay2.BehaviorRelay

object ExploreUpdatesManager {
    private val areSectionsUpdated = HashMap<String, Boolean>()
    private val isSectionFullyUpdated = HashMap<String, Boolean>()
    private var sectionUpdatedEvents = BehaviorRelay.create<Pair<String, Boolean>>()
    private var searchUpdatedEvents = BehaviorRelay.create<Pair<String, Boolean>>()

    private var allSectionsUpdatedEvents = BehaviorRelay.create<Boolean>()

    fun addSection(sectionId: String) {
        // Registering an id that already exists leaves its flags unchanged.
        if (!areSectionsUpdated.containsKey(sectionId)) {
            areSectionsUpdated[sectionId] = false
            isSectionFullyUpdated[sectionId] = false
        }
    }

    fun removeSection(sectionId: String) {
        if (areSectionsUpdated.containsKey(sectionId)) {
            areSectionsUpdated.remove(sectionId)
            isSectionFullyUpdated.remove(sectionId)
        }
    }

    fun areSectionsUpdated(): Boolean {
        // Starts false when the map is empty, so having no sections never counts as all updated.
        var isAllUpdated = areSectionsUpdated.isNotEmpty()

        areSectionsUpdated.values.forEach {
            isAllUpdated = isAllUpdated && it
        }

        return isAllUpdated
    }

    fun getSearchUpdatesEvents(): BehaviorRelay<Pair<String, Boolean>> {
        return searchUpdatedEvents
    }

    fun getSectionUpdatesEvents(): BehaviorRelay<Pair<String, Boolean>> {
        return sectionUpdatedEvents
    }

    fun getAllSectionsUpdatesEvents(): BehaviorRelay<Boolean> {
        return allSectionsUpdatedEvents
    }

    fun updateSectionState(sectionId: String, isUpdated: Boolean, isFullyUpdate: Boolean = false) {
        // An unregistered id is added here and from then on counts in areSectionsUpdated().
        areSectionsUpdated[sectionId] = isUpdated

        if(isFullyUpdate) {
            isSectionFullyUpdated[sectionId] = isUpdated
            sectionUpdatedEvents.accept(Pair(sectionId, isUpdated))
        }

        allSectionsUpdatedEvents.accept(areSectionsUpdated())
    }

    fun searchUpdated(query: String) {
        searchUpdatedEvents.accept(Pair(query, true))
    }

    fun updateAllAssetSection(isUpdated: Boolean) {
        // Leaves the partial-update map untouched, so this call alone never changes the result of
        // areSectionsUpdated().
        isSectionFullyUpdated["market"] = isUpdated
        sectionUpdatedEvents.accept(Pair("market", isUpdated))
    }

    fun resetUpdateState() {
        areSectionsUpdated.keys.forEach {
            areSectionsUpdated[it] = false
        }

        isSectionFullyUpdated.keys.forEach {
            isSectionFullyUpdated[it] = false
        }
    }

    fun resetUpdateState(sectionId: String) {
        if (areSectionsUpdated.containsKey(sectionId)) {
            areSectionsUpdated[sectionId] = false
        }

        if (isSectionFullyUpdated.containsKey(sectionId)) {
            isSectionFullyUpdated[sectionId] = false
        }
    }

    /**
     * Returns the live map itself, so callers see later changes and can modify it.
     */
    fun isSectionFullyUpdated(): HashMap<String, Boolean> {
        return isSectionFullyUpdated
    }

    fun clearEvents() {
        sectionUpdatedEvents = BehaviorRelay.create()
        allSectionsUpdatedEvents = BehaviorRelay.create()
        searchUpdatedEvents = BehaviorRelay.create()
    }
}
