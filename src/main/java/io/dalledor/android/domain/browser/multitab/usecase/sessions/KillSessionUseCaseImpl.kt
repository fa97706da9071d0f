/*
 * Ends a tab's engine session, first capturing its state when saveState is true so a later session
 * can restore it. The tab is rewritten before the session is closed, so the repository stops
 * pointing at a session that is about to be closed.
 */
package io.dalledor.android.domain.browser.multitab.usecase.sessions

import io.dalledor.android.domain.browser.multitab.model.EngineState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.utils.AppDispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

public class KillSessionUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val appDispatchers: AppDispatchers
) : BrowserSessionUseCases.KillSessionUseCase {

    override suspend operator fun invoke(tabId: String, saveState: Boolean) {
        destroyEngineSession(
            repository = repository, tabId = tabId, saveState = saveState
        )
    }

    private suspend fun destroyEngineSession(
        repository: BrowserMultiTabRepository,
        tabId: String,
        saveState: Boolean
    ) {
        val tab = repository.getTab(tabId)

        if (tab == null) {
            Timber.w("Requested engine session for tab. But tab does not exist. ($tabId)")
            return
        }

        val engineSession = tab.engineState.engineSession
        // With no live session there is nothing to save or close, so the tab is left unchanged.
        if (engineSession == null) {
            Timber.w("Requested engine session for tab. But session does not exist. ($tabId)")
            return
        }

        // Saving state runs on the main dispatcher, as does close below; with saveState false the
        // stored state becomes null.
        val engineSessionState = withContext(appDispatchers.main) {
            if (saveState) engineSession.saveState() else null
        }

        // A fresh EngineState is built with only the saved state supplied, dropping the reference
        // to the live session.
        val updatedTab = tab.createCopy(
            engineState = EngineState(
                engineSessionState = engineSessionState
            )
        )

        repository.updateTab(updatedTab)

        withContext(appDispatchers.main) {
            engineSession.close()
        }
    }
}
