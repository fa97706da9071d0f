/*
 * Stores a tab thumbnail bitmap under a session id or URL key through the thumbnail repository.
 */
package io.dalledor.android.domain.browser.multitab.usecase.thumbnail

import android.graphics.Bitmap
import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.usecase.BrowserThumbnailUseCases
import mozilla.components.concept.base.images.ImageSaveRequest

class SaveThumbnailUseCaseImpl(
    private val repository: TabThumbnailsRepository
) : BrowserThumbnailUseCases.SaveThumbnailUseCase {
    override fun invoke(sessionIdOrUrl: String, bitmap: Bitmap?) {
        // A null bitmap is skipped silently, so nothing is saved and no error reaches the caller.
        // Saves are always marked non-private.
        bitmap?.let { repository.saveThumbnail(ImageSaveRequest(sessionIdOrUrl, false), it) }
    }
}
