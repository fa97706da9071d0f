package io.dalledor.android.feature.android.widgets.topPrices

import android.appwidget.AppWidgetManager

/**
 * UPDATE is the framework's widget update action, so system updates and refreshes share one path.
 */
enum class TopPricesWidgetAction(val action: String) {
    REFRESH("REFRESH"), UPDATE(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

    companion object {
        fun from(action: String?): TopPricesWidgetAction? = entries.firstOrNull { it.action == action }
    }
}
