/*
 * Maps each request id to a file by its hash, then reads, writes or deletes that file.
 */
package io.dalledor.android.browser.engine.mozilla.thumbnails

import android.content.Context
import android.graphics.Bitmap
import mozilla.components.concept.base.images.ImageLoadRequest
import mozilla.components.concept.base.images.ImageSaveRequest
import java.io.File

/**
 * Tab thumbnails kept as JPEG files in the cache folder, one per session id or URL.
 */
class ThumbnailStorage(context: Context) {

    private val folder = File(context.cacheDir, "mozac_browser_thumbnails")

    /**
     * The file name is the id's hashCode as unsigned hex, so an id hashing to -1 becomes
     * ffffffff.jpg. Ids with equal hashes share a file.
     */
    private fun file(id: String) = File(folder, id.hashCode().toUInt().toString(16) + ".jpg")

    fun loadThumbnailAsByteArray(request: ImageLoadRequest): ByteArray? =
        file(request.id).takeIf { it.exists() }?.readBytes()

    fun saveThumbnail(request: ImageSaveRequest, bitmap: Bitmap) {
        // Recreated on each save, since clearThumbnails removes the whole folder.
        folder.mkdirs()
        file(request.id).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    fun deleteThumbnail(sessionIdOrUrl: String, isPrivate: Boolean) {
        file(sessionIdOrUrl).delete()
    }

    fun clearThumbnails() {
        folder.deleteRecursively()
    }
}
