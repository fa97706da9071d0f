/*
 * Resolves the tab to show and makes sure it has an engine session. A non-empty id loads that tab
 * or adds a new one if it is missing. An empty id reuses a tab with the same URL or creates one.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.usecase.BrowserSessionUseCases
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.api.chain.ChainCode

class InitializeTabsUseCaseImpl(
    private val getTabUseCase: BrowserTabsUseCases.GetTabUseCase,
    private val createSessionUseCase: BrowserSessionUseCases.CreateSessionUseCase,
    private val selectOrCreateTabUseCase: BrowserTabsUseCases.SelectOrCreateTabUseCase,
    private val addNewTabUseCase: BrowserTabsUseCases.AddNewTabUseCase,
) : BrowserTabsUseCases.InitializeTabsUseCase {

    override fun invoke(
        tabId: String,
        url: String,
        defaultAddress: String?,
        chainCode: ChainCode
    ): TabSessionState {

        var tabState: TabSessionState? = if (tabId.isNotEmpty()) {
            getTabUseCase.invoke(tabId) ?: addNewTabUseCase.invoke(url, defaultAddress, chainCode)
        } else {
            selectOrCreateTabUseCase.invoke(url, defaultAddress, chainCode)
        }

        if (tabState!!.engineState.engineSession == null) {
            createSessionUseCase.invoke(tabState.id)
            // The earlier state is out of date once the session exists, so the tab is read again.
            // If this read returns null, the !! below throws.
            tabState = getTabUseCase.invoke(tabState.id)
        }

        return tabState!!
    }
}
