/*
 * Lists the summary section headers, each keyed by a string id equal to its name.
 */
package io.dalledor.android.feature.summary.presentation.models

enum class SummaryHeader(val id: String) {
    DAPPS(id = "DAPPS"),
    TOKENS(id = "TOKENS"),
    HISTORY(id = "HISTORY"),
    REWARDS(id = "REWARDS"),
    MUSIC(id = "MUSIC"),
    HOT_IN_PORTFOLIO(id = "HOT_IN_PORTFOLIO"),
    UNKNOWN(id = "UNKNOWN");

    companion object {
        /**
         * Unmatched ids fall back to UNKNOWN, so callers never get null.
         */
        fun find(id: String): SummaryHeader {
            return entries.find { summaryHeader -> summaryHeader.id == id } ?: UNKNOWN
        }
    }
}
