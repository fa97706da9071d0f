/*
 * Looks up a MIME type from the part of a string starting at its last dot, or from the whole
 * string if there is no dot.
 */
package io.dalledor.android.core.data.realm.model

import android.webkit.MimeTypeMap

fun String.getMimeType(): String? {
    val extensionOffset = lastIndexOf(".").takeIf { it != -1 }
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(substring(extensionOffset ?: 0))
    // Returns null when the extension is not known.
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
}
