/*
 * Maps broadcast action strings to widget commands. UPDATE matches the platform's app-widget
 * update broadcast, and from returns null for unknown or null actions.
 */
package io.dalledor.android.feature.android.widgets.mintsForYou

enum class MintsForYouWidgetAction(val action: String) {
    REFRESH("REFRESH"),
    NEXT_MINT("NEXT_MINT"),
    PREV_MINT("PREV_MINT"),

    // Appwidget system action
    UPDATE("android.appwidget.action.APPWIDGET_UPDATE"),
    ;

    companion object {
        fun from(action: String?): MintsForYouWidgetAction? {
            return entries.firstOrNull { it.action == action }
        }
    }

}
