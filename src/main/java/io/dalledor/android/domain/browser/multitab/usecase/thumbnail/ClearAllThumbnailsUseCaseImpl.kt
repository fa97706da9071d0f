/*
 * Removes every stored thumbnail by delegating to the thumbnail repository's clearAll, with
 * nothing returned to the caller.
 */
package io.dalledor.android.domain.browser.multitab.usecase.thumbnail

import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases

class ClearAllThumbnailsUseCaseImpl(
    private val repository: TabThumbnailsRepository
) : BrowserThumbnailUseCases.ClearAllThumbnailsUseCase {
    override fun invoke() {
        repository.clearAll()
    }
}
