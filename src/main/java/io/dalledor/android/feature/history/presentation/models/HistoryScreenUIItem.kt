/*
 * Lists the kinds of rows on the history screen: date headers, a filter bar, load-more and shimmer
 * rows, and wallet address rows. Each kind is a UIItem.
 */
package io.dalledor.android.feature.history.presentation.models

import io.dalledor.android.ui.components.base.UIItem
import java.util.UUID

sealed class HistoryScreenUIItem : UIItem {

    data class DateUIItem(
        val formattedDate: String,
        val id: String = UUID.randomUUID().toString()
    ) : HistoryScreenUIItem()

    class FiltersBarUIItem(val active: Boolean) : HistoryScreenUIItem()
    object LoadMoreUIItem : HistoryScreenUIItem()
    object ShimmerLoadingUIItem : HistoryScreenUIItem()
    data class WalletAddressItem(
        val textToDisplay: String,
        val address: String,
        val iconUrl: String?
    ) : HistoryScreenUIItem()
}
