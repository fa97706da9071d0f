/*
 * Reuses a tab that already shows a URL, or adds a new one. The first stored tab whose site URL
 * exactly equals the argument is copied with restored set to true and its engine state kept. That
 * copy is saved and the tab is selected; otherwise a new tab is added with the given address and
 * chain.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases
import io.dalledor.api.chain.ChainCode

class SelectOrCreateTabUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
    private val selectTabUseCase: BrowserTabsUseCases.SelectTabUseCase,
    private val addNewTabUseCase: BrowserTabsUseCases.AddNewTabUseCase,
    private val updateTabUseCase: BrowserTabsUseCases.UpdateTabUseCase,
) : BrowserTabsUseCases.SelectOrCreateTabUseCase {

    override fun invoke(
        url: String,
        address: String?,
        chainCode: ChainCode
    ): TabSessionState {

        val newState = repository.getAllTabs().firstOrNull {
            it.content.siteInfoDto.url == url
        }?.let {
            val state = it.createCopy(restored = true, engineState = it.engineState)
            // The update happens before selection, so the tab is already marked restored when it
            // is selected. The returned value is this local copy, not a fresh read.
            updateTabUseCase.invoke(state)
            selectTabUseCase.invoke(it.id)
            state
        } ?: addNewTabUseCase.invoke(url, address, chainCode)

        return newState
    }
}
