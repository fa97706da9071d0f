/*
 * Keeps tabs in a concurrent in-memory map keyed by id and mirrors each write into a
 * recoverable-tab DAO. After every change it pushes a snapshot of the map through a PublishRelay.
 * On construction a coroutine on the IO dispatcher loads stored tabs into the map, and
 * observeAllTabs does the same load if the map is empty when subscribed. getTab falls back to the
 * DAO when an id is missing from the map and caches what it finds.
 */
package io.dalledor.android.domain.browser.multitab.repository

import co.touchlab.stately.collections.ConcurrentMutableMap

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.dalledor.android.domain.browser.multitab.db.RecoverTabDbMapper
import io.dalledor.android.domain.browser.multitab.db.dao.RecoverableTabDao
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

class BrowserMultitabRepositoryImpl @Inject constructor(
    private val recoverTabDbMapper: RecoverTabDbMapper,
    private val recoverableTabDao: RecoverableTabDao,
    appCoroutineScope: AppCoroutineScope,
    appDispatchers: AppDispatchers,
) : BrowserMultiTabRepository {

    /**
     * This cache is the source of every relay snapshot and of getAllTabs; it is written both from
     * the init coroutine and from callers' threads.
     */
    private val tabs: ConcurrentMutableMap<String, TabSessionState> = co.touchlab.stately.collections.ConcurrentMutableMap()
    /**
     * PublishRelay holds no last value, so a subscriber sees only snapshots emitted after it
     * subscribes.
     */
    private val tabsRelay: PublishRelay<List<TabSessionState>> = PublishRelay.create()


    /**
     * The constructor returns before recovery finishes, so reads made right after construction can
     * see an empty map.
     */
    init {
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            recoverTabs()
        }
    }

    override fun updateTab(tabSessionState: TabSessionState) {
        // The cache and relay change before the DAO write, so observers already see the new state
        // if that write throws.
        tabs[tabSessionState.id] = tabSessionState
        updateInternal()
        recoverableTabDao.createOrUpdate(
            recoverTabDbMapper.map(tabSessionState)
        )
    }

    override fun deleteTab(tabSessionStateId: String) {
        tabs.remove(tabSessionStateId)
        updateInternal()
        recoverableTabDao.delete(tabSessionStateId)
    }

    override fun deleteAllTabs() {
        tabs.clear()
        updateInternal()
        recoverableTabDao.deleteAll()
    }

    override fun getTab(tabSessionStateId: String): TabSessionState? {
        // Only a cache miss touches the DAO; if the mapper yields null for the stored row, the
        // cache stays unchanged and null is returned.
        if (!tabs.containsKey(tabSessionStateId)) {
            recoverableTabDao.get(tabSessionStateId)?.let {
                recoverTabDbMapper.map(it)?.let { recoveredTab ->
                    tabs[tabSessionStateId] = recoveredTab
                }
            }
        }
        return tabs[tabSessionStateId]
    }

    override fun getAllTabs(): List<TabSessionState> {
        val allTabs = tabs.values.toList()
        // If sorting throws, the exception is recorded in Crashlytics and the unsorted snapshot is
        // returned.
        return try {
            allTabs.sortedByDescending {
                it.lastAccess
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            allTabs
        }
    }

    override fun observeAllTabs(): Observable<List<TabSessionState>> {
        //can be moved to init, but for now there is no guarantee that recover tabs will be
        // called before this method is called, so we need to do it here
        return Observable.defer {
            //if the cache is empty, try to get tabs from the db
            if (tabs.isEmpty()) {
                // This emits on the relay before the subscription below exists, so this subscriber
                // gets the recovered tabs only through startWith.
                recoverTabs()
            }
            // A subscriber first gets the cache as it stands at subscribe time, then each later
            // snapshot, every list sorted newest lastAccess first.
            tabsRelay.startWith(
                tabs.values.toList()
            ).map { tabs ->
                tabs.sortedByDescending {
                    it.lastAccess
                }
            }
        }
    }

    override fun observeTab(tabSessionStateId: String): Observable<Optional<TabSessionState>> {
        // Without startWith, this stays silent until the next change; after that it emits on every
        // snapshot, an empty Optional once the tab is gone, with no filtering of repeats.
        return tabsRelay.map { tabs ->
            tabs.firstOrNull {
                it.id == tabSessionStateId
            }.toOptional()
        }
    }

    override fun updateAllTabsInMemory(tabs: List<TabSessionState>) {
        // Clearing first means tabs missing from the argument are dropped, not merged; a duplicate
        // id keeps the last entry. Both under the map's lock, so a reader never finds it empty.
        this.tabs.block { cache ->
            cache.clear()
            cache.putAll(
                tabs.associateBy {
                    it.id
                }
            )
        }
        updateInternal()
    }

    override fun updateAllTabs(tabs: List<TabSessionState>) {
        // The in-memory update and relay emission happen first, then the mapped list goes to the
        // DAO in a single update call.
        updateAllTabsInMemory(tabs)
        recoverableTabDao.update(
            tabs.map {
                recoverTabDbMapper.map(it)
            }
        )
    }

    private fun recoverTabs() {
        recoverableTabDao.getAll()
            .map {
                recoverTabDbMapper.map(it)
            }
            .forEach {
                // A cached entry wins over its stored copy, so a tab written before recovery
                // finishes is not overwritten.
                if (!tabs.containsKey(it.id)) {
                    tabs[it.id] = it
                }
            }
        // This emits even when nothing new was added.
        updateInternal()
    }

    override fun getTabsSize(): Long {
        // Counts DAO rows, not the cache, so it can differ from getAllTabs().size before recovery
        // or after updateAllTabsInMemory.
        return recoverableTabDao.size()
    }

    private fun updateInternal() {
        // toList copies the values, so later map changes do not alter a snapshot already sent.
        tabsRelay.accept(
            tabs.values.toList()
        )
    }
}
