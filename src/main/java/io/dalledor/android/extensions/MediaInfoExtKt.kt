/*
 * Chooses drawable resources for media placeholders, backgrounds and overlay icons from a media
 * type. The MediaInfo variants first work out that type from the record's declared type string or
 * from its URL's MIME type. Image, Video and Audio each get their own drawables. Null receivers
 * and every other type fall to the else branch.
 */
package io.dalledor.android.extensions

import androidx.annotation.DrawableRes
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.model.ui.MediaType.Companion.mediaType
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.mimeType

@DrawableRes
fun MediaInfo?.placeholder(): Int = when (this?.mediaType) {
    MediaType.Image -> R.drawable.gif
    MediaType.Video -> R.drawable.video
    MediaType.Audio -> R.drawable.tune
    else -> R.drawable.dice
}

@DrawableRes
fun MediaType?.placeholder(): Int = when (this) {
    MediaType.Image -> R.drawable.gif
    MediaType.Video -> R.drawable.video
    MediaType.Audio -> R.drawable.tune
    else -> R.drawable.dice
}

@DrawableRes
fun MediaType?.placeholderBg(): Int = when (this) {
    MediaType.Image -> R.drawable.background_image
    MediaType.Video -> R.drawable.background_video
    MediaType.Audio -> R.drawable.background_audio
    else -> R.drawable.background_unknown
}

@DrawableRes
fun MediaInfo?.placeholderBg(): Int = when (this?.mediaType) {
    MediaType.Image -> R.drawable.background_image
    MediaType.Video -> R.drawable.background_video
    MediaType.Audio -> R.drawable.background_audio
    else -> R.drawable.background_unknown
}

@DrawableRes
fun MediaType?.mediaIcon(): Int? = when (this) {
    MediaType.Video -> R.drawable.ic_play
    MediaType.Audio -> R.drawable.ic_note
    else -> null
}

// Prefers the declared type; falls back to the MIME type derived from the URL
private val MediaInfo.mediaType: MediaType
    get() {
        type?.let {
            val mediaType = it.mediaType()
            // An Unknown result from the declared type does not end the lookup; the code goes on
            // to try the URL.
            if (mediaType != MediaType.Unknown) {
                return mediaType ?: MediaType.Unknown
            }
        }
        url?.let {
            // A URL with no resolvable MIME type ends the lookup as Unknown.
            val type = (it.mimeType ?: return MediaType.Unknown).mediaType()
            if (type != null) return type
        }
        return MediaType.Unknown
    }
