/*
 * Reads, observes and clears browser history through BrowserHistoryRepository. It turns the
 * observed stream into grouped section data with BrowserHistoryMapper.
 */
package io.dalledor.android.core.domain.interactor.browser

import android.webkit.WebStorage

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.mappers.BrowserHistoryMapper
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.model.SiteHistorySectionData
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository

import javax.inject.Inject

class BrowserHistoryInteractor @Inject constructor(
    private val browserHistoryRepository: BrowserHistoryRepository
) {

    fun deleteAllBrowserHistory() {
        // Web storage data for the WebView is cleared before the stored history records are
        // deleted, so both are wiped in one call.
        WebStorage.getInstance().deleteAllData()
        browserHistoryRepository.deleteAll()
    }

    /**
     * A null limit is passed on to the repository as it is.
     */
    fun getList(limit: Long? = null): List<BrowserHistoryDB> {
        return browserHistoryRepository.getList(limit)
    }

    fun removeBrowserHistoryBy(id: String) {
        browserHistoryRepository.deleteBy(id)
    }

    fun observeGroupedBrowserHistory(): Flowable<List<SiteHistorySectionData>> {
        // BrowserHistoryMapper regroups each emitted list into sections. isCopy is false and no
        // limit is given.
        return observeBrowserHistory(isCopy = false).map { with(BrowserHistoryMapper) { it.map() } }
    }

    // region_observe

    private fun observeBrowserHistory(limit: Long? = null, isCopy: Boolean): Flowable<List<BrowserHistoryDB>> {
        return browserHistoryRepository.observe(limit, isCopy)
    }

    // endregion observe
}
