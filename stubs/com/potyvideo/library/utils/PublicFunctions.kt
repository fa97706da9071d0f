// Stand-in for com.potyvideo.library, which no registry here serves: tells a media URL's kind
// from the extension of its path (compare with PublicValues).
package com.potyvideo.library.utils

object PublicFunctions {

    /** The lower-case extension of the URL's last path segment, e.g. "m3u8"; "" when it has none. */
    @JvmStatic
    fun getMimeType(url: String?): String {
        val path = url.orEmpty().substringBefore('#').substringBefore('?').substringAfterLast('/')
        return if ('.' in path) path.substringAfterLast('.').lowercase() else ""
    }
}
