/*
 * Two filter choices, each supplying its apiValue string for ExploreSectionFilter.
 */
package io.dalledor.android.core.data.model.ui

enum class MintsForYouFilter(override val apiValue: String) : ExploreSectionFilter {
    Open("opened"),
    Hidden("hidden");
}
