/*
 * Loads an image URL into a Bitmap for widget rendering by running a Coil request sized to the
 * target dimensions, with memory caching enabled.
 */
package io.dalledor.android.feature.android.widgets.common

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmapOrNull
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun Context.loadImage(url: String, width: Int, height: Int): Bitmap? {
    val request = ImageRequest.Builder(this)
        .data(url)
        .size(width, height)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()

    val imageLoader = Coil.imageLoader(this)
    return when (val result = imageLoader.execute(request)) {
        is SuccessResult -> {
            result.drawable.toBitmapOrNull()
        }

        is ErrorResult -> {
            // Load failures reach the caller as exceptions, so a null return only means the loaded
            // drawable could not be turned into a bitmap.
            throw result.throwable
        }
    }
}
