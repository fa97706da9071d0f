/*
 * Maps an intent action string to a widget action. from returns the entry whose string matches, or
 * null for null or unknown actions.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens

import android.appwidget.AppWidgetManager

enum class FavoriteTokensWidgetAction(val action: String) {

    REFRESH("REFRESH"), UPDATE(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

    companion object {

        fun from(action: String?): FavoriteTokensWidgetAction? {
            return entries.firstOrNull { it.action == action }
        }
    }
}
