/*
 * Lists the sort orders for explore lists, each pairing the value sent to the API with its label
 * string resource.
 */
package io.dalledor.android.data.model.ui.explore

import androidx.annotation.StringRes
import io.dalledor.android.R

enum class SortingTypeUI(
    val apiName: String,
    @StringRes val uiNameRes: Int
) {
    RECENTLY_ADDED(
        apiName = "created_recently",
        uiNameRes = R.string.sorting_by_newest
    ),
    OLDEST(apiName = "created_long_ago", uiNameRes = R.string.sorting_by_oldest)
}
