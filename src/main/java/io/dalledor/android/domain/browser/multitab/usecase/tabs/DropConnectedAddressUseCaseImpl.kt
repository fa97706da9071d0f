/*
 * Disconnects an account address from every browser tab that holds it, in the background. On the
 * app-wide scope with the IO dispatcher, it reads all tabs from the repository. For each tab whose
 * dapp connection matches the address, it kills that tab's session and then stores a copy with the
 * address cleared and a new default EngineState.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.core.domain.useCase.DropConnectedAddressUseCase
import io.dalledor.android.domain.browser.multitab.model.EngineState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.launch

class DropConnectedAddressUseCaseImpl(
    val browserMultiTabRepository: BrowserMultiTabRepository,
    val killSessionUseCase: BrowserSessionUseCases.KillSessionUseCase,
    private val appDispatchers: AppDispatchers,
    private val appCoroutineScope: AppCoroutineScope,
) : DropConnectedAddressUseCase {

    override fun invoke(address: String) {
        // invoke returns at once and the work runs later. Errors go to the default handler, not
        // the caller, so callers cannot tell when or whether tabs were changed.
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            browserMultiTabRepository.getAllTabs()
                .filter {
                    // This is an exact string match, so tabs with no connected address never
                    // match.
                    it.dappConnectionState.accountAddress == address
                }
                .forEach { tabSessionState ->
                    killSessionUseCase.invoke(tabSessionState.id, false)
                    // The session is killed first, so the stored tab gets a default EngineState
                    // instead of the one tied to the killed session; the chain code is kept.
                    val copyState = tabSessionState.dappConnectionState.copy(
                        accountAddress = null,
                        chainCode = tabSessionState.dappConnectionState.chainCode,
                    )
                    browserMultiTabRepository.updateTab(
                        tabSessionState.createCopy(
                            dappConnectionState = copyState,
                            engineState = EngineState(),
                        )
                    )
                }
        }
    }
}
