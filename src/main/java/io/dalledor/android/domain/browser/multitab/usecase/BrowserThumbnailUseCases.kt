/*
 * Exposes four thumbnail operations, each keyed by a session id or URL string, and builds each
 * implementation on first use over one shared thumbnail repository. The tab use cases take the
 * getter, deleter and clear-all from here, so listing and closing tabs go through the same
 * storage.
 */
package io.dalledor.android.domain.browser.multitab.usecase

import android.graphics.Bitmap
import io.dalledor.android.domain.browser.multitab.repository.TabThumbnailsRepository
import io.dalledor.android.domain.browser.multitab.usecase.thumbnail.ClearAllThumbnailsUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.thumbnail.DeleteThumbnailUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.thumbnail.GetThumbnailUseCaseImpl
import io.dalledor.android.domain.browser.multitab.usecase.thumbnail.SaveThumbnailUseCaseImpl
import javax.inject.Inject

class BrowserThumbnailUseCases @Inject constructor(
    private val repository: TabThumbnailsRepository
) {

    interface GetThumbnailUseCase {

        operator fun invoke(sessionIdOrUrl: String): ByteArray?
    }

    interface SaveThumbnailUseCase {

        /**
         * The bitmap may be null, and the getter returns stored data as raw bytes rather than as a
         * Bitmap.
         */
        operator fun invoke(sessionIdOrUrl: String, bitmap: Bitmap?)
    }

    interface DeleteThumbnailUseCase {

        operator fun invoke(sessionIdOrUrl: String)
    }

    interface ClearAllThumbnailsUseCase {

        operator fun invoke()
    }

    val getThumbnailUseCase: GetThumbnailUseCase by lazy {
        GetThumbnailUseCaseImpl(repository)
    }

    val deleteThumbnailUseCase: DeleteThumbnailUseCase by lazy {
        DeleteThumbnailUseCaseImpl(repository)
    }

    val clearAllThumbnailsUseCase: ClearAllThumbnailsUseCase by lazy {
        ClearAllThumbnailsUseCaseImpl(repository)
    }

    val saveThumbnailUseCase: SaveThumbnailUseCase by lazy {
        SaveThumbnailUseCaseImpl(repository)
    }
}
