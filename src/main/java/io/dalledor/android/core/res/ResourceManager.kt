/*
 * Declares one injectable interface for strings, plurals, colours, dimensions, drawables,
 * dark-mode state, permission checks and view ids. The implementation receives its Android Context
 * through setContext. The string and plural getters accept vararg format arguments.
 */
package io.dalledor.android.core.res

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

interface ResourceManager {
    fun setContext(context: Context)

    fun getString(
        resId: Int,
        vararg formatArgs: Any,
    ): String

    fun getString(id: Int): String

    fun getText(id: Int): CharSequence

    fun getStringArray(id: Int): Array<String>

    fun getQuantityString(
        resId: Int,
        quantity: Int,
        vararg formatArgs: Any,
    ): String

    fun getColor(id: Int): Int

    fun dimen(resId: Int): Int

    fun isDarkMode(): Boolean

    fun isPermissionGranted(permission: String): Boolean

    fun getViewId(name: String): Int

    fun drawable(@DrawableRes drawableRes: Int): Drawable

    fun createUncroppedIcon(address: String): BitmapDrawable
}
