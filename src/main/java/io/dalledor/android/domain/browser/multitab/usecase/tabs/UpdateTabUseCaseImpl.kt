/*
 * Passes one tab's changed state straight to the repository on the caller's thread, without
 * launching a coroutine as the selection use case does.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases

class UpdateTabUseCaseImpl(
    private val repository: BrowserMultiTabRepository
) : BrowserTabsUseCases.UpdateTabUseCase {

    override fun invoke(tabSessionState: TabSessionState) {
        repository.updateTab(tabSessionState)
    }
}
