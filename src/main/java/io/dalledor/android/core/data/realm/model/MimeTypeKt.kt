package io.dalledor.android.core.data.realm.model

import android.webkit.MimeTypeMap

/**
 * The MIME type that the file extension of this URL stands for, e.g. "video/mp4" for
 * ".../clip.mp4"; null when the URL has no extension or the extension is unknown.
 */
val String.mimeType: String?
    get() = MimeTypeMap.getFileExtensionFromUrl(this)
        .takeIf { it.isNotEmpty() }
        ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
