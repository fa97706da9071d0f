/*
 * Coil interceptor that lets the request run, then downscales any resulting bitmap of at least
 * MAX_BITMAP_SIZE bytes. An OutOfMemoryError thrown while loading or scaling becomes an
 * ErrorResult.
 */
package io.dalledor.android.core.compose.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.decode.DataSource
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import kotlin.math.sqrt

private const val MAX_BITMAP_SIZE = 5 * 1024 * 1024

class OOMInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        return try {
            val imageResult: ImageResult = chain.proceed(chain.request)
            val bitmap = (imageResult.drawable as? BitmapDrawable)?.bitmap
            // Example: a 4000x3000 ARGB_8888 bitmap takes 48,000,000 bytes, so scale =
            // sqrt(5,242,880 / 48,000,000) ≈ 0.3305, which gives 1321x991, about 5.24 MB.
            if (bitmap != null && bitmap.byteCount >= MAX_BITMAP_SIZE) {
                // Scale both sides so the pixel count shrinks to fit MAX_BITMAP_SIZE bytes
                val scale = sqrt(MAX_BITMAP_SIZE.toDouble() / bitmap.byteCount)
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt(),
                    true
                )
                // The rebuilt result always reports DataSource.NETWORK, whatever source the image
                // actually came from.
                SuccessResult(
                    drawable = BitmapDrawable(chain.request.context.resources, scaledBitmap),
                    request = chain.request,
                    dataSource = DataSource.NETWORK
                )
            } else {
                imageResult
            }
        } catch (oom: OutOfMemoryError) {
            ErrorResult(null, chain.request, oom)
        }
    }
}
