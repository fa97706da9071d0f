/*
 * Loads and streams the user's favorite assets for the explore section. Two mutable sort fields
 * are passed to the repository by fetchAssetsInExploreSection and read again in observeAssets as
 * pages arrive on the repository's favoritesEvents relay. Pages tagged with a different sort are
 * therefore dropped when the sort changes between a fetch and its reply. clearEvents swaps in new
 * relays, so streams taken earlier stay attached to the replaced ones.
 */
package io.dalledor.android.core.domain.interactor

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.data.model.FavoritesUpdatesManager
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.domain.AccountChangedListener
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject

class GetFavoriteAssetsInteractor @Inject constructor(
    val accountRepository: AccountRepository,
    val exploreRepository: ExploreRepository
) : AccountChangedListener {

    override fun observeDefaultAccount(): Flowable<Optional<Account>> {
        return accountRepository.observeDefaultAccount()
    }

    /**
     * Current sort, read both when fetching and when filtering incoming pages, so set it before
     * calling fetchAssetsInExploreSection.
     */
    var selectedSortDirection: SortDirection = SortDirection.MarketCap
    var selectedSortChange: SortChange = SortChange.Day

    fun getCurrencyChangedEvents(): BehaviorRelay<Boolean> = accountRepository.currencyMarketChanged

    fun getAddress() = accountRepository.getDefaultPublicAddress()?.address

    /**
     * Replaces the favorites and currency relays with fresh ones; call observeAssets or
     * getCurrencyChangedEvents again afterwards to get events from the new relays.
     */
    fun clearEvents() {
        exploreRepository.favoritesEvents = PublishRelay.create()
        FavoritesUpdatesManager.clearEvents()
        accountRepository.currencyMarketChanged = BehaviorRelay.create()
    }

    fun fetchAssetsInExploreSection() {
        exploreRepository.fetchFavorites(
            sortDirection = selectedSortDirection,
            sortChange = selectedSortChange
        )
    }

    fun observeAssets(): Observable<DataPagination<AssetInfo>> {
        return exploreRepository.favoritesEvents
            .filter {
                // Empty pages and the recently-added sort pass without checking the page's sort
                // tags.
                if (it.items.isEmpty() || selectedSortDirection == SortDirection.RecentlyAdded) return@filter true

                // Skip pages that were loaded for a different sort than the current one
                val direction = it.additionalParams[SortDirection.tag] as SortDirection?
                return@filter direction != null
                        && direction == selectedSortDirection
                        && it.additionalParams["SortChange"] == selectedSortChange.getSortFieldName(direction)
            }
            .map { response ->
                if (selectedSortDirection == SortDirection.RecentlyAdded) {
                    // For recently-added, the page is rebuilt in the repository's recently-added
                    // order. For example, order [B, A] with page items [A, B, C] gives [B, A], and
                    // C is dropped because no favorite matches its asset code.
                    val allUserFavoritesInfo = exploreRepository.getFavoriteTokensSortedByRecentlyAdded()
                    val items = mutableListOf<AssetInfo>()

                    allUserFavoritesInfo.forEach { balance ->
                        response
                            .items
                            .find { it.asset?.assetCode == balance.assetCode }
                            ?.let { assetInfo -> items.add(assetInfo) }
                    }

                    // The same response object is changed in place, so any other holder of it sees
                    // the reordered list.
                    response.items.clear()
                    response.items.addAll(items)
                }
                response
            }

    }

    fun observeSummaryAssets(): Flowable<List<AssetInfo>> {
        val assetsCodes = exploreRepository.getFavoriteTokens().map {
            it.assetCode
        }

        // With no favorite codes, an empty list is emitted once instead of querying the
        // repository.
        return if (assetsCodes.isEmpty()) {
            Flowable.just(mutableListOf())
        } else {
            exploreRepository.observeAssetsInfo(assetsCodes)
        }
    }

}
