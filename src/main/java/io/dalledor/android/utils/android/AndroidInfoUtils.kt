package io.dalledor.android.utils.android

import android.os.Build

/**
 * Device facts sent along with analytics events.
 */
object AndroidInfoUtils {

    /**
     * Maker and model, e.g. "Google Pixel 8"; the model alone when it already starts with the
     * maker's name.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        val name = if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
        return name.replaceFirstChar { it.uppercaseChar() }
    }

    val androidVersion: String
        get() = Build.VERSION.RELEASE
}
