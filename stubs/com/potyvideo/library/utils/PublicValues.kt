// Stand-in for com.potyvideo.library, which no registry here serves: the media kinds that
// PublicFunctions.getMimeType tells apart (the project builds its own player media items).
package com.potyvideo.library.utils

object PublicValues {
    const val KEY_M3U8 = "m3u8"
    const val KEY_MP3 = "mp3"
}
