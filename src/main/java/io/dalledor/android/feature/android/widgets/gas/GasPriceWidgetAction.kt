/*
 * Maps a broadcast action string to the widget's custom REFRESH action or the system widget
 * update; any other string, or null, gives null.
 */
package io.dalledor.android.feature.android.widgets.gas

import android.appwidget.AppWidgetManager

enum class GasPriceWidgetAction(val action: String) {
    REFRESH("REFRESH"), UPDATE(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

    companion object {

        fun from(action: String?): GasPriceWidgetAction? {
            return GasPriceWidgetAction.values().firstOrNull { it.action == action }
        }
    }
}
