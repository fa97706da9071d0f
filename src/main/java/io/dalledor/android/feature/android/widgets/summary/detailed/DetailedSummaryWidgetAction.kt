/*
 * Maps the action strings of the detailed summary widget to enum values. `from` returns the first
 * entry whose string matches, or null for a null or unknown action.
 */
package io.dalledor.android.feature.android.widgets.summary.detailed

enum class DetailedSummaryWidgetAction(val action: String) {
    REFRESH("REFRESH_DETAILED_SUMMARY_WIDGET"),
    SHOULD_UPDATE_STATE("SHOULD_UPDATE_STATE_DETAILED_WIDGET"),
    ACCOUNT_ADDRESS_SELECTED("DETAILED_WIDGET_ACCOUNT_ADDRESS_SELECTED"),
    UPDATE_AFTER_CURRENCY_CHANGED("DETAILED_UPDATE_AFTER_CURRENCY_CHANGED");

    companion object {
        fun from(action: String?): DetailedSummaryWidgetAction? {
            return entries.firstOrNull { it.action == action }
        }
    }
}
