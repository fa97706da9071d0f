/*
 * Names the broadcast actions the dapp widget reacts to, each tied to its intent action string.
 */
package io.dalledor.android.feature.android.widgets.dapp

import android.appwidget.AppWidgetManager

enum class DappWidgetAction(val action: String) {

    REFRESH("REFRESH"),

    UPDATE(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

    companion object {
        /**
         * Needs an exact, case-sensitive match; a null or unknown string gives null.
         */
        fun from(action: String?): DappWidgetAction? {
            return DappWidgetAction.entries.firstOrNull { it.action == action }
        }
    }
}
