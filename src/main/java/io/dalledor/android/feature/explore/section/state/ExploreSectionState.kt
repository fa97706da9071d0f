/*
 * Holds the explore section's state as data-layer models: the section id, its filters, a title, a
 * cursor string, six nullable lists of fetched items, and flags for refresh, loading, error,
 * search visibility and imported wallets. Two derived properties read the item lists, and both
 * treat a null list and an empty list the same way.
 */
package io.dalledor.android.feature.explore.section.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.data.model.ui.ExploreSectionFilter
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreCollection
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreDapp
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreFungible
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreMintForYou
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreWallet

/**
 * A new instance counts as loading, because isLoading defaults to true, until a copy sets it
 * false; tabCounterText starts as the text "0" and address as an empty string.
 */
data class ExploreSectionState(
    val sectionId: String,
    val filters: List<ExploreSectionFilter>?,
    val title: String? = null,
    val cursor: String? = null,
    val dapps: List<DalledorExploreDapp>? = null,
    val wallets: List<DalledorExploreWallet>? = null,
    val fungibles: List<DalledorExploreFungible>? = null,
    val collections: List<DalledorExploreCollection>? = null,
    val mintsForYou: List<DalledorExploreMintForYou>? = null,
    val quests: List<DalledorExploreQuest>? = null,
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val tabCounterText: String = "0",
    val address: String = "",
    val isSearchVisible: Boolean = false,
    val hasAtLeastOneImportedWallet: Boolean = false
) : State {

    /**
     * True only when all six lists are null or empty, quests included. For example, with only
     * quests = listOf(q) set and isLoading false, this is false, yet itemsLoaded below is also
     * false.
     */
    val hasNoSectionItems: Boolean
        get() = dapps.isNullOrEmpty() &&
                wallets.isNullOrEmpty() &&
                fungibles.isNullOrEmpty() &&
                collections.isNullOrEmpty() &&
                mintsForYou.isNullOrEmpty() &&
                quests.isNullOrEmpty()

    // Quests are not taken into account here.
    val itemsLoaded: Boolean
        get() = isLoading.not() && (
                dapps.isNullOrEmpty().not() ||
                wallets.isNullOrEmpty().not() ||
                fungibles.isNullOrEmpty().not() ||
                collections.isNullOrEmpty().not() ||
                mintsForYou.isNullOrEmpty().not()
                )

}
