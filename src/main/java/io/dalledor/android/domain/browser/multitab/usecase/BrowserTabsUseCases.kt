/*
 * Groups the browser tab operations behind single-method interfaces and builds one implementation
 * of each on demand. Every implementation is wired from the shared tab repository, coroutine scope
 * and dispatchers. Some also get session and thumbnail use cases from the two sibling containers,
 * so closing tabs also reaches sessions and thumbnails. Implementations also receive each other:
 * initializing a tab is given lookup, select-or-create and add-new, and adding a tab relies on
 * selecting and closing tabs.
 */
package io.dalledor.android.domain.browser.multitab.usecase

import io.reactivex.Observable
import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.model.TabShortInfoData
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.tabs.AddNewTabUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.CloseAllTabsUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.CloseTabUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.GetAllTabsShortUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.GetCountTabsUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.GetTabUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.GetTabsUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.InitializeTabsUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.SelectOrCreateTabUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.SelectTabUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.tabs.UpdateTabUseCaseImpl
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import javax.inject.Inject

/**
 * One instance hands the same repository, scope and dispatchers to every implementation it builds,
 * so those use cases act on shared tab state.
 */
class BrowserTabsUseCases @Inject constructor(
    private val browserMultiTabRepository: BrowserMultiTabRepository,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers,
    private val browserSessionUseCases: BrowserSessionUseCases,
    private val thumbnailsUseCases: BrowserThumbnailUseCases
) {

    /**
     * Its implementation receives tab lookup, session creation, select-or-create and add-new-tab,
     * so any of those may run during one call.
     */
    interface InitializeTabsUseCase {
        operator fun invoke(
            tabId: String,
            url: String,
            defaultAddress: String?,
            chainCode: ChainCode
        ): TabSessionState
    }

    interface UpdateTabUseCase {
        operator fun invoke(tabSessionState: TabSessionState)
    }

    interface GetTabsUseCase {
        operator fun invoke(): List<TabSessionState>
    }

    interface GetTabUseCase {
        operator fun invoke(tabId: String): TabSessionState?
    }

    /**
     * A call giving only url, address and chainCode resolves to the first overload, since Kotlin
     * prefers a candidate that needs no default values. The second is reached when an engine
     * session or startLoading is passed, or when url is left out.
     */
    interface AddNewTabUseCase {
        operator fun invoke(
            url: String,
            address: String?,
            chainCode: ChainCode
        ): TabSessionState

        /**
         * With the defaults, the tab opens on about:blank, is given no existing engine session and
         * does not start loading.
         */
        operator fun invoke(
            url: String = "about:blank",
            address: String?,
            chainCode: ChainCode,
            engineSession: DappSystemEngineSession? = null,
            startLoading: Boolean = false
        ): TabSessionState
    }

    interface SelectOrCreateTabUseCase {
        operator fun invoke(
            url: String,
            address: String?,
            chainCode: ChainCode
        ): TabSessionState
    }

    interface SelectTabUseCase {
        operator fun invoke(tabId: String)
    }

    interface CloseTabUseCase {
        operator fun invoke(tabId: String)
    }

    interface CloseAllTabsUseCase {
        operator fun invoke()
    }

    interface GetAllTabsShortUseCase {

        operator fun invoke(): Observable<List<TabShortInfoData>>
    }

    interface GetCountTabsUseCase {

        operator fun invoke(): Long
    }

    /**
     * Each property is created on first read and then reused. Lazy also lets this one use
     * getTabUseCase and the others declared below it, which plain initialized properties would
     * still see as null.
     */
    val initializeTabsUseCase: InitializeTabsUseCase by lazy {
        InitializeTabsUseCaseImpl(
            getTabUseCase,
            browserSessionUseCases.createSessionUseCase,
            selectOrCreateTabUseCase,
            addNewTabUseCase
        )
    }

    val selectTabUseCase: SelectTabUseCase by lazy {
        SelectTabUseCaseImpl(
            browserMultiTabRepository,
            appCoroutineScope,
            appDispatchers
        )
    }

    /**
     * Adding a tab takes the select and close use cases, so neither of those may be given
     * addNewTabUseCase back, or the lazy initializers would recurse without end.
     */
    val addNewTabUseCase: AddNewTabUseCase by lazy {
        AddNewTabUseCaseImpl(
            browserMultiTabRepository,
            selectTabUseCase,
            closeTabUseCase,
            appCoroutineScope,
            appDispatchers
        )
    }

    val selectOrCreateTabUseCase: SelectOrCreateTabUseCase by lazy {
        SelectOrCreateTabUseCaseImpl(
            browserMultiTabRepository,
            selectTabUseCase,
            addNewTabUseCase,
            updateTabUseCase
        )
    }

    /**
     * Closing one tab deletes only its thumbnail, while closing all clears every thumbnail; both
     * use the same session killer.
     */
    val closeTabUseCase: CloseTabUseCase by lazy {
        CloseTabUseCaseImpl(
            browserMultiTabRepository,
            thumbnailsUseCases.deleteThumbnailUseCase,
            browserSessionUseCases.killSessionUseCase,
            appDispatchers,
            appCoroutineScope
        )
    }

    val closeAllTabsUseCase: CloseAllTabsUseCase by lazy {
        CloseAllTabsUseCaseImpl(
            browserMultiTabRepository,
            thumbnailsUseCases.clearAllThumbnailsUseCase,
            browserSessionUseCases.killSessionUseCase,
            appDispatchers,
            appCoroutineScope
        )
    }

    val getTabUseCase: GetTabUseCase by lazy {
        GetTabUseCaseImpl(browserMultiTabRepository)
    }

    val getTabsUseCase: GetTabsUseCase by lazy {
        GetTabsUseCaseImpl(browserMultiTabRepository)
    }

    val updateTabUseCase: UpdateTabUseCase by lazy {
        UpdateTabUseCaseImpl(browserMultiTabRepository)
    }

    val getAllTabsShortUseCase: GetAllTabsShortUseCase by lazy {
        GetAllTabsShortUseCaseImpl(browserMultiTabRepository, thumbnailsUseCases.getThumbnailUseCase)
    }

    val getCountTabsUseCase: GetCountTabsUseCase by lazy {
        GetCountTabsUseCaseImpl(browserMultiTabRepository)
    }
}
