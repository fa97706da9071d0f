/*
 * Returns the number of stored tabs as the repository reports it, read on the calling thread with
 * no caching.
 */
package io.dalledor.android.domain.browser.multitab.usecase.tabs

import io.dalledor.android.domain.browser.multitab.repository.BrowserMultiTabRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserTabsUseCases

class GetCountTabsUseCaseImpl(
    private val browserMultiTabRepository: BrowserMultiTabRepository,
) : BrowserTabsUseCases.GetCountTabsUseCase {

    override fun invoke(): Long {
        return browserMultiTabRepository.getTabsSize()
    }
}
