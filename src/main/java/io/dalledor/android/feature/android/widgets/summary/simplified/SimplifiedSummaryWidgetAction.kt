/*
 * Maps broadcast action strings to what SimplifiedSummaryWidgetProvider does on each one.
 */
package io.dalledor.android.feature.android.widgets.summary.simplified

enum class SimplifiedSummaryWidgetAction(val action: String) {
    REFRESH("REFRESH_SIMPLIFIED_SUMMARY_WIDGET"),
    SHOULD_UPDATE_STATE("SHOULD_UPDATE_STATE_SIMPLIFIED_WIDGET"),
    ACCOUNT_ADDRESS_SELECTED("SIMPLIFIED_WIDGET_ACCOUNT_ADDRESS_SELECTED"),
    UPDATE_AFTER_CURRENCY_CHANGED("SIMPLIFIED_UPDATE_AFTER_CURRENCY_CHANGED");

    companion object {
        /**
         * Returns null for a null action or any unlisted one, such as the framework's update
         * broadcast. That broadcast is then left to super.onReceive.
         */
        fun from(action: String?): SimplifiedSummaryWidgetAction? = entries.firstOrNull { it.action == action }
    }
}
