/*
 * Closes one tab by id. The thumbnail is deleted right away. A background job on the IO dispatcher
 * then kills the session, removes the tab, and, if the tab was selected, marks another tab from
 * the earlier snapshot as selected.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class CloseTabUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val deleteThumbnailUseCase: BrowserThumbnailUseCases.DeleteThumbnailUseCase,
    private val killSessionUseCase: BrowserSessionUseCases.KillSessionUseCase,
    private val appDispatchers: AppDispatchers,
    private val appCoroutineScope: AppCoroutineScope,
) : BrowserTabsUseCases.CloseTabUseCase {

    override fun invoke(tabId: String) {
        // This snapshot is taken before the background job starts, and the next selected tab is
        // later chosen from it.
        val tabs = repository.getAllTabs()
        val tab = tabs.find { it.id == tabId }
        // Runs even when no tab has this id.
        deleteThumbnailUseCase(tabId)
        // An unknown id stops here, so no session kill or delete is started.
        if (tab != null) {
            appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
                killSessionUseCase(tabId, saveState = false)
                repository.deleteTab(tabId)
                // If the closed tab was selected, select the first other tab
                if (tab.isSelected) {
                    // Picks the first other tab in snapshot order, not the most recently accessed
                    // one.
                    val nextTab = tabs.find { it.id != tabId }
                    if (nextTab != null) {
                        // A null copy ends the job without selecting any tab.
                        val newTab = nextTab.createCopy(isSelected = true, engineState = nextTab.engineState) ?: return@launch
                        repository.updateTab(newTab)
                    }
                }
            }
        }
    }
}
