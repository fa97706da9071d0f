/*
 * Declares tab thumbnail storage: load bytes for a request, save a bitmap, delete by session id or
 * URL, or clear all.
 */
package io.dalledor.android.domain.browser.multitab.repository

import android.graphics.Bitmap

import mozilla.components.concept.base.images.ImageLoadRequest
import mozilla.components.concept.base.images.ImageSaveRequest

interface TabThumbnailsRepository {
    fun loadThumbnail(request: ImageLoadRequest) : ByteArray?

    fun clearAll()

    fun delete(sessionIdOrUrl: String)

    fun saveThumbnail(
        request: ImageSaveRequest,
        bitmap: Bitmap
    )
}
