/*
 * Builds one stream of search recents by combining browsing history, reduced to one entry per
 * host, with the stored recent wallets and tokens. Each history emission is deduplicated afresh,
 * and combineLatest emits a new SearchRecentsData whenever any of the three sources emits.
 */
package io.dalledor.android.domain.search.useCases

import android.net.Uri
import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.domain.search.models.SearchRecentsData
import io.dalledor.android.domain.search.repositories.SearchRecentsRepository
import javax.inject.Inject

class ObserveBrowserRecentListUseCaseImpl @Inject constructor(
    private val browserHistoryRepository: BrowserHistoryRepository,
    private val searchRecentsRepository: SearchRecentsRepository
) : ObserveBrowserRecentListUseCase {

    override operator fun invoke(): Flowable<SearchRecentsData> {
        val browserRecentList = browserHistoryRepository.observe(null, false)
        // keep only the first history entry per host
        val dApps = browserRecentList.map {
            val dAppsHosts = mutableSetOf<String>()
            val dAppsList = mutableListOf<BrowserHistoryDB>()
            // History order is kept, so for history [a.com/x, b.com, a.com/y] the output is
            // [a.com/x, b.com].
            it.forEach { dApp ->
                val host = Uri.parse(dApp.url).host
                if (!dAppsHosts.contains(host)) {
                    dAppsHosts.add(host ?: "")
                    dAppsList.add(dApp)
                }
            }

            return@map dAppsList
        }
        val recentWalletList = searchRecentsRepository.observeRecentWalletList()
        val recentTokenList = searchRecentsRepository.observeRecentTokenList()

        // combineLatest emits nothing until all three sources have emitted at least once, then
        // emits again on each new value from any of them.
        return Flowable.combineLatest(
            dApps,
            recentWalletList,
            recentTokenList,
            { dAppList, recentWallets, recentTokens ->
                return@combineLatest SearchRecentsData(dAppList, recentWallets, recentTokens)
            }
        )
    }

}
