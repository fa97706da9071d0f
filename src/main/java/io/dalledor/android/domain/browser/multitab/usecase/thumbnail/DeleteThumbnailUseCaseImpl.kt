/*
 * Deletes one stored thumbnail. The given session id or URL key is passed to the repository
 * unchanged.
 */
package io.dalledor.android.domain.browser.multitab.usecase.thumbnail

import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases

class DeleteThumbnailUseCaseImpl(
    private val repository: TabThumbnailsRepository
) : BrowserThumbnailUseCases.DeleteThumbnailUseCase {
    override fun invoke(sessionIdOrUrl: String) {
        repository.delete(sessionIdOrUrl)
    }
}
