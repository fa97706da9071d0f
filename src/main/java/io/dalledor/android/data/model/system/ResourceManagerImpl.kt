/*
 * Gives access to Android resources, a generated address icon, view id lookup, permission checks
 * and dark-mode state through the ResourceManager interface. Each call delegates to whichever
 * Context is currently held. Because setContext can replace that context, later lookups resolve
 * against the new one's resources, configuration and theme. The class is annotated for main-thread
 * use.
 */
package io.dalledor.android.data.model.system

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.isDarkMode
import io.dalledor.android.ui.components.legacy.utils.Blockies
import io.dalledor.android.utils.android.PermissionTools

import javax.inject.Inject

@MainThread
class ResourceManagerImpl @Inject constructor(
    private var context: Context
) : ResourceManager {

    override fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }

    /**
     * Quantity selects the plural form, while formatArgs fill the placeholders separately, so the
     * count must also be passed in formatArgs if the string displays it.
     */
    override fun getQuantityString(
        @PluralsRes resId: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        return context.resources.getQuantityString(
            resId, quantity, *formatArgs
        )
    }

    override fun getStringArray(@ArrayRes id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    override fun getColor(@ColorRes id: Int): Int {
        return context.color(id)
    }

    override fun getText(@StringRes id: Int): CharSequence {
        return context.getText(id)
    }

    /**
     * The Blockies bitmap is wrapped using the context's resources, so the drawable takes on that
     * context's display density.
     */
    override fun createUncroppedIcon(address: String): BitmapDrawable {
        return BitmapDrawable(
            context.resources,
            Blockies.createUncroppedIcon(address)
        )
    }

    override fun drawable(@DrawableRes drawableRes: Int): Drawable {
        // This throws NullPointerException if the extension returns null for the given id.
        return context.drawable(drawableRes)!!
    }

    /**
     * The lookup is by name at runtime and returns 0 when this package has no id resource with
     * that name.
     */
    override fun getViewId(name: String): Int {
        return context.resources.getIdentifier(name, "id", context.packageName)
    }

    override fun dimen(@DimenRes resId: Int): Int {
        return context.dimen(resId)
    }

    override fun isPermissionGranted(permission: String): Boolean {
        return PermissionTools.isGranted(context, permission)
    }

    /**
     * Only the context reference changes. Every later call on this instance reads from the new
     * context.
     */
    override fun setContext(context: Context) {
        this.context = context
    }

    override fun isDarkMode(): Boolean = context.isDarkMode()
}
