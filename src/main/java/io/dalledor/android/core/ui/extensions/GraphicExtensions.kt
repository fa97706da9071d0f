package io.dalledor.android.core.ui.extensions

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Creates and returns a mutable copy of the drawable, or null if it has no constant state.
 */
fun Drawable.copy(): Drawable? {
    val constantState: Drawable.ConstantState? = constantState
    return constantState?.newDrawable()?.mutate()
}

/**
 * Copy the input `bitmap` to the user cache and return its content `Uri`
 */
@Throws(IOException::class)
fun Bitmap.saveToInternalStorage(context: Context, name: String = "image"): Uri {
    // This wrapper is never used.
    val wrapper = ContextWrapper(context)

    // Initialize a new file instance to save bitmap object
    val file = File(context.cacheDir, "$name.png")

    // An existing file with this name is overwritten with the current image; use closes the stream.
    try {
        FileOutputStream(file).use { stream ->

            // Compress bitmap
            this.compress(Bitmap.CompressFormat.PNG, 100, stream)

            // Flush the stream
            stream.flush()
        }
    } catch (e: IOException) {
        // Write failures are logged and passed on to the caller.
        e.printStackTrace()
        throw e
    }

    // The authority must match a FileProvider declared as "<packageName>.provider" exposing the
    // cache directory.
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
}
