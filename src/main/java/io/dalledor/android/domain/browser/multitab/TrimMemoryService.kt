package io.dalledor.android.domain.browser.multitab

import android.content.ComponentCallbacks2
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch

private const val MIN_ACTIVE_TABS = 3

class TrimMemoryService(
    private val browserMultiTabRepository: BrowserMultiTabRepository,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers,
    private val browserSessionUseCases: BrowserSessionUseCases,
) {

    fun onTrimMemory(level: Int) {
        // Only the two most severe trim levels do any work. Every other level returns without
        // launching a coroutine.
        if (!shouldCloseEngineSessions(level)) return

        // Runs on the io dispatcher. Failures go to defaultCoroutineExceptionHandler instead of
        // the caller.
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            browserMultiTabRepository.getAllTabs()
                .let { determineTabsToSuspend(it) }
                .forEach { browserSessionUseCases.killSessionUseCase.invoke(tabId = it.id, saveState = true) }
        }
    }

    /**
     * The selected tab and tabs without an engine session are never returned. Eligible tabs are
     * sorted by lastAccess descending and the first MIN_ACTIVE_TABS are spared. For example, 5
     * eligible tabs gives 2 to suspend, and 3 or fewer gives none.
     */
    internal fun determineTabsToSuspend(tabs: List<TabSessionState>): List<TabSessionState> {
        return tabs
            .filter { !it.isSelected }
            .filter { it.engineState.engineSession != null }
            .sortedByDescending { it.lastAccess }
            .drop(MIN_ACTIVE_TABS)
    }

    /**
     * Check here [ComponentCallbacks2.onTrimMemory]
     */
    @Suppress("MagicNumber")
    private fun shouldCloseEngineSessions(level: Int): Boolean {
        return level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL ||
            level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE
    }
}
