/*
 * Creates a new selected tab, stores it, selects it, and keeps the tab count near a fixed cap.
 * When the store holds more than MAX_TABS after the insert, a background job on the IO dispatcher
 * closes the unselected tab with the lowest lastAccess through the injected close use case. The
 * shorter invoke overload fills in the defaults for the longer one.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.model.createTab
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Upper bound on stored tabs; the check below uses a strict greater-than.
 */
internal const val MAX_TABS = 15

internal class AddNewTabUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val selectTabUseCase: BrowserTabsUseCases.SelectTabUseCase,
    private val closeTabUseCase: BrowserTabsUseCases.CloseTabUseCase,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers,
) : BrowserTabsUseCases.AddNewTabUseCase {

    override fun invoke(
        url: String,
        address: String?,
        chainCode: ChainCode,
    ): TabSessionState = invoke(url, address, chainCode, null, true)

    override fun invoke(
        url: String,
        address: String?,
        chainCode: ChainCode,
        engineSession: DappSystemEngineSession?,
        startLoading: Boolean,
    ): TabSessionState {
        val newTab = createTab(
            url = url,
            accountAddress = address,
            chainCode = chainCode,
            engineSession = engineSession,
            isSelected = true,
            skipLoading = !startLoading,
        )
        // The tab is stored before selection so that selectTabUseCase can find it by id.
        repository.updateTab(newTab)
        selectTabUseCase(newTab.id)

        // Example: 15 tabs plus this one gives 16, which is over 15, so one tab is evicted. The
        // new tab was created with isSelected true, so the filter below skips it.
        if (repository.getTabsSize() > MAX_TABS) {
            // Eviction runs asynchronously, so newTab is returned while the count can still be
            // over the cap. Only one tab is closed per call.
            appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
                val allTabs = repository.getAllTabs()
                // Among the unselected tabs, close the one with the smallest lastAccess value
                val tabToClose = allTabs
                    .filter { !it.isSelected }
                    .minByOrNull { it.lastAccess }

                // Null when no unselected tab remains, and then nothing is closed.
                if (tabToClose != null) {
                    closeTabUseCase(tabToClose.id)
                }
            }
        }

        return newTab
    }
}
