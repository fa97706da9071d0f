/*
 * Looks up one tab by id through the repository and returns null when no tab has that id.
 * InitializeTabsUseCaseImpl relies on that null to decide to add a new tab.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.model.TabSessionState
import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases

class GetTabUseCaseImpl(
    private val repository: BrowserMultiTabRepository,
) : BrowserTabsUseCases.GetTabUseCase {

    override fun invoke(tabId: String): TabSessionState? {
        return repository.getTab(tabId)
    }
}
