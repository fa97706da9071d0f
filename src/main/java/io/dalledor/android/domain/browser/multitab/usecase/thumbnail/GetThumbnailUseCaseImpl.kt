/*
 * Loads a stored thumbnail as raw bytes for a session id or URL key, or returns null when the
 * repository has none.
 */
package io.dalledor.android.domain.browser.multitab.usecase.thumbnail

import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases
import mozilla.components.concept.base.images.ImageLoadRequest

class GetThumbnailUseCaseImpl(
    private val repository: TabThumbnailsRepository
) : BrowserThumbnailUseCases.GetThumbnailUseCase {

    override fun invoke(sessionIdOrUrl: String): ByteArray? {
        // The size is fixed at 1000 and the request is non-private, so callers cannot choose
        // either.
        return repository.loadThumbnail(ImageLoadRequest(sessionIdOrUrl, 1000, false))
    }
}
