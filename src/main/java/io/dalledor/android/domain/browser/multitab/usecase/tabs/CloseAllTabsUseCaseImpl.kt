/*
 * Closes every tab in a background job on the IO dispatcher. The job kills each tab's session
 * without saving its state, deletes all stored tabs, and then clears all thumbnails. invoke
 * returns before any of this work finishes.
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

internal class CloseAllTabsUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val clearAllThumbnailsUseCase: BrowserThumbnailUseCases.ClearAllThumbnailsUseCase,
    private val killSessionUseCase: BrowserSessionUseCases.KillSessionUseCase,
    private val appDispatchers: AppDispatchers,
    private val appCoroutineScope: AppCoroutineScope,
) : BrowserTabsUseCases.CloseAllTabsUseCase {
    override fun invoke() {
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            // Sessions are killed first because their ids come from the stored tabs, which
            // deleteAllTabs removes.
            repository.getAllTabs().forEach { tab -> killSessionUseCase(tab.id, saveState = false) }
            repository.deleteAllTabs()
            // Thumbnails are cleared last, after the tab records are gone.
            clearAllThumbnailsUseCase()
        }
    }
}
