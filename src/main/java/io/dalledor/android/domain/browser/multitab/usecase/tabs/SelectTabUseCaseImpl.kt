/*
 * Selects one tab by rewriting every stored tab and saving the whole list back in a single
 * repository update.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch

class SelectTabUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers
) : BrowserTabsUseCases.SelectTabUseCase {

    override fun invoke(tabId: String) {
        // This runs on the IO dispatcher in the app scope, so invoke returns before the update is
        // saved.
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            // Every tab gets a fresh lastAccess time. For tabs a, b and c with tabId b, only b
            // ends up selected, and an unknown id leaves no tab selected.
            val allTabs =
                repository.getAllTabs().map { tabSessionState ->
                    tabSessionState.createCopy(
                        isSelected = tabSessionState.id == tabId,
                        engineState = tabSessionState.engineState,
                        lastAccess = System.currentTimeMillis()
                    )
                }

            repository.updateAllTabs(allTabs)
        }
    }
}
