/*
 * Maps action strings to a refresh action or the platform widget update broadcast; from returns
 * null for null or unmatched strings.
 */
package io.dalledor.android.feature.android.widgets.nftwidget

import android.appwidget.AppWidgetManager

internal enum class NFTWidgetAction(
    val action: String,
) {
    REFRESH("REFRESH"),
    UPDATE(AppWidgetManager.ACTION_APPWIDGET_UPDATE),
    ;

    companion object {
        fun from(action: String?): NFTWidgetAction? {
            return entries.firstOrNull { it.action == action }
        }
    }
}
