/*
 * Enumerates summary widget kinds, each with a stored id and a display name for analytics; find
 * maps an id back to its entry.
 */
package io.dalledor.android.domain.summary.model

enum class SummaryWidgetType(val id: String, val analyticsName: String) {
    HOT_IN_PORTFOLIO("HOT_IN_PORTFOLIO", "Hot Tokens"),
    REWARDS("REWARDS_WIDGET", "Rewards"),
    ACTIVITY("ACTIVITY_WIDGET", "Activity"),
    FAVORITE_DAPPS("FAVORITE_DAPPS", "Favorite Dapps"),
    FAVORITE_TOKENS("FAVORITE_TOKENS", "Favorite Tokens"),
    GAS_PRICE("GAS_PRICE_WIDGET", "Network Fee"),
    MUSIC("MUSIC", "Music"),
    UNKNOWN("UNKNOWN", "Unknown");

    companion object {
        /**
         * Exact, case-sensitive match; "REWARDS" instead of "REWARDS_WIDGET" yields UNKNOWN rather
         * than throwing.
         */
        fun find(id: String): SummaryWidgetType {
            return entries.firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}
