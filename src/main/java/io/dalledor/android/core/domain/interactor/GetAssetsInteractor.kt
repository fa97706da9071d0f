/*
 * Requests and filters paged asset lists for one explore section, using the sort direction and
 * change period held in mutable fields. fetchAssetsInExploreSection asks the repository for a page
 * with the current limit, sort and offset, and observeAssets passes on only updates whose params
 * match the current sort, so pages fetched under older settings are dropped. The id "market"
 * selects the market currency relay, which clearEvents replaces along with the repository's update
 * map.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.data.model.ExploreUpdatesManager
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.ExploreSection
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.domain.AccountChangedListener

class GetAssetsInteractor(val accountRepository: AccountRepository, val exploreRepository: ExploreRepository) : AccountChangedListener {
    var selectedSortDirection : SortDirection = SortDirection.MarketCap
    var selectedSortChange : SortChange = SortChange.Day
    /**
     * Computed once on first read, so later changes to exploreSectionId do not change it; with id
     * "crypto" it stays "All crypto".
     */
    val sectionAlias: String by lazy {
        if(isMarketSection()) "Market" else "All $exploreSectionId"
    }
    var currentLimit = 35
    var exploreSectionId : String = "market"
    fun isMarketSection() = exploreSectionId == "market"

    fun clearEvents() {
        // New empty containers are assigned rather than cleared, so references taken before this
        // call still point to the old objects.
        exploreRepository.assetUpdates = HashMap()
        ExploreUpdatesManager.clearEvents()
        if (isMarketSection()) {
            accountRepository.currencyMarketChanged = BehaviorRelay.create()
        }
    }

    fun getAddress() = accountRepository.getDefaultPublicAddress()?.address

    fun observeAssets(): Observable<DataPagination<AssetInfo>> {
        return exploreRepository.getAssetsUpdateObservable(exploreSectionId)
                .filter {
                    // An update passes only if its SortDirection equals the selected one and its
                    // "SortChange" param equals the field name the selected change gives for that
                    // direction.
                    val sortDirection = it.additionalParams[SortDirection.tag] as SortDirection?
                    sortDirection != null && sortDirection == selectedSortDirection &&
                            it.additionalParams["SortChange"] == selectedSortChange.getSortFieldName(sortDirection)
                }
    }

    fun fetchAssetsInExploreSection(offset: Int) {
        exploreRepository.fetchAssetsInExploreSection(exploreSectionId, currentLimit, selectedSortDirection, selectedSortChange, offset)
    }

    fun getCurrencyChangedEvents(): BehaviorRelay<Boolean> {
        return when {
            // Other sections get a fresh relay on each call.
            isMarketSection() -> accountRepository.currencyMarketChanged
            else -> BehaviorRelay.create()
        }
    }

    fun getExploreSection(): Flowable<ExploreSection> {
        return exploreRepository.getExploreSections()
                .flatMap<ExploreSection> { sections -> sections.firstOrNull { it.id == exploreSectionId }?.let { Flowable.just(it) } ?: Flowable.empty() }
                // the market section is never emitted here
                .filter { it.id != "market" }
    }

    override fun observeDefaultAccount(): Flowable<Optional<Account>> = accountRepository.observeDefaultAccount()
}
