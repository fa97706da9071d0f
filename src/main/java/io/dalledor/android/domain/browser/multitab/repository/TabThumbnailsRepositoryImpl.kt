/*
 * Implements thumbnail storage by passing each call straight to ThumbnailStorage, with loads
 * returned as byte arrays.
 */
package io.dalledor.android.domain.browser.multitab.repository

import android.graphics.Bitmap

import io.dalledor.android.browser.engine.mozilla.thumbnails.ThumbnailStorage

import javax.inject.Inject

import mozilla.components.concept.base.images.ImageLoadRequest
import mozilla.components.concept.base.images.ImageSaveRequest

class TabThumbnailsRepositoryImpl @Inject constructor(
    private val thumbnailStorage: ThumbnailStorage
) : TabThumbnailsRepository {

    override fun loadThumbnail(request: ImageLoadRequest): ByteArray? {
        // A null from ThumbnailStorage is returned unchanged.
        return thumbnailStorage.loadThumbnailAsByteArray(request)
    }

    override fun clearAll() {
        thumbnailStorage.clearThumbnails()
    }

    override fun delete(sessionIdOrUrl: String) {
        // Every delete passes false as deleteThumbnail's second argument, whose meaning is set
        // inside ThumbnailStorage.
        thumbnailStorage.deleteThumbnail(sessionIdOrUrl, false)
    }

    override fun saveThumbnail(request: ImageSaveRequest, bitmap: Bitmap) {
        thumbnailStorage.saveThumbnail(request, bitmap)
    }
}
