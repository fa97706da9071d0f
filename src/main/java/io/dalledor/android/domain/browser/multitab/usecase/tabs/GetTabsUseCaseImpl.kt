/*
 * Returns a one-time list of every stored tab from the repository, not an observable stream like
 * the one GetAllTabsShortUseCaseImpl uses.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases

class GetTabsUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
) : BrowserTabsUseCases.GetTabsUseCase {

    override fun invoke(): List<TabSessionState> {
        return repository.getAllTabs()
    }
}
