package io.dalledor.android.core.ui.extensions

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle

/**
 * Copying to and pasting from the system clipboard.
 */
object ClipboardExtensions {

    fun copyPlainText(context: Context, description: String, text: String) = context.copyPlainText(description, text)

    @JvmName("copyPlainTextFrom")
    fun Context.copyPlainText(description: String, text: String) {
        clipboard().setPrimaryClip(ClipData.newPlainText(description, text))
    }

    /** Copies text flagged as sensitive, so the system does not show it in its clipboard preview. */
    fun Context.copySensitiveText(description: String, text: String) {
        val clip = ClipData.newPlainText(description, text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            clip.description.extras = PersistableBundle().apply {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            }
        }
        clipboard().setPrimaryClip(clip)
    }

    /** The clipboard's first item as text, or null when it is empty. */
    fun pasteCopiedText(context: Context): String? =
        context.clipboard().primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()

    private fun Context.clipboard() = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
