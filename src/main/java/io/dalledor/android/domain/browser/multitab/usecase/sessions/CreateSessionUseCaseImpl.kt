/*
 * Attaches a browser engine session to a tab that has none yet, then stores it back into the tab
 * repository. The path runs from invoke through getOrCreateEngineSession, which checks the tab and
 * any saved state, to createEngineSession, which builds the injected-script settings from the
 * tab's account, site and chain. Saved session state, such as that left by KillSessionUseCaseImpl,
 * is replayed only when the tab is marked for recovery.
 */
package io.dalledor.android.domain.browser.multitab.usecase.sessions

import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.browser.engine.ScriptsParams
import io.dalledor.android.browser.engine.SystemEngine
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.chains.useCase.GetEvmBestPublicRpcsUseCase
import timber.log.Timber

public class CreateSessionUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val systemEngine: SystemEngine,
    private val browserRepository: BrowserRepository,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val getEvmBestPublicRpcsUseCase: GetEvmBestPublicRpcsUseCase
) : BrowserSessionUseCases.CreateSessionUseCase {

    override operator fun invoke(tabId: String) {
        getOrCreateEngineSession(
            engine = systemEngine,
            tabId = tabId,
            repository = repository
        )
    }

    private fun getOrCreateEngineSession(
        engine: SystemEngine,
        repository: BrowserMultiTabRepository,
        tabId: String
    ) {
        // A missing tab is only logged; nothing is created and no exception is thrown.
        val tab = repository.getTab(tabId)
        if (tab == null) {
            Timber.w("Requested engine session for tab. But tab does not exist. ($tabId)")
            return
        }

        // This early return keeps repeated calls from creating a second session for the same tab.
        if (tab.engineState.engineSession != null) {
            Timber.w("Engine session already exists for tab $tabId")
            return
        }

        val engineSession = createEngineSession(engine, tab)

        val restoreState = tab.engineState.engineSessionState
        // Both conditions must hold: a tab with saved state but shouldRecover false gets a fresh,
        // unrestored session.
        if (restoreState != null && tab.engineState.shouldRecover) {
            engineSession.restoreState(restoreState)
        }

        // shouldRecover is cleared so the saved state is not treated as pending recovery again;
        // the stored engineSessionState itself is left in the copy.
        val newState = tab.engineState.createCopy(
            engineSession = engineSession,
            shouldRecover = false
        )
        // Tabs are replaced by copies, so the new session is visible to other use cases only after
        // this update.
        repository.updateTab(tab.createCopy(engineState = newState))
    }

    private fun createEngineSession(
        engine: SystemEngine,
        tab: TabSessionState
    ): DappSystemEngineSession {
        val address = tab.dappConnectionState.accountAddress
        // The trust check uses both the connected account and the current URL, so the same site
        // can be trusted for one account and not another.
        val trustedSite = browserRepository.isTrustedSite(
            address = address,
            url = tab.content.siteInfoDto.url
        )
        // The account address is injected only for trusted sites; otherwise address is null and
        // isDApp is false. rpcUrl becomes null when no chain info is found for the tab's chain
        // code.
        return engine.createSession(
            ScriptsParams(
                address = if (trustedSite) address else null,
                rpcUrl = getChainInfoUseCase.invoke(tab.dappConnectionState.chainCode)?.bestPublicRpcURL,
                rpcs = getEvmBestPublicRpcsUseCase.invoke(),
                isDApp = trustedSite,
                injectOnlyAsMetamask = browserRepository.injectOnlyAsMetamask,
                chainCode = tab.dappConnectionState.chainCode
            )
        )
    }
}
