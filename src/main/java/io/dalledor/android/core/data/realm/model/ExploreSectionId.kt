/*
 * Holds a mutable explore section id, defaulting to the "market" section.
 */
package io.dalledor.android.core.data.realm.model

class ExploreSectionId(
    var id: String = ALL_ASSETS_SECTION_ID
) {
    companion object {
        const val ALL_ASSETS_SECTION_ID = "market"
    }
}
