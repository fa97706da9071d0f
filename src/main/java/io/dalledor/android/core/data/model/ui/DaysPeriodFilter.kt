/*
 * Lists period filters, each giving its apiValue string, e.g. Change30d gives "30d".
 */
package io.dalledor.android.core.data.model.ui

enum class DaysPeriodFilter(override val apiValue: String) : ExploreSectionFilter {
    Change1d(apiValue = "1d"),
    Change30d(apiValue = "30d"),
    Change90d(apiValue = "90d"),
    Change365d(apiValue = "365d"),
}
