/*
 * Defines the closed set of item models for the history action details view: a sealed hierarchy of
 * five immutable data classes and one object, all implementing UIItem, so one list can mix them
 * and a `when` over the type can cover every variant.
 */
package io.dalledor.android.feature.history.action.details.presentation.models

import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.ui.components.base.UIItem

/**
 * Being sealed, every subtype is declared here, so an exhaustive `when` needs no else branch.
 */
sealed class HistoryActionDetailsUIItem : UIItem {

    data class BottomSheetHeaderUIItem(
        val title: String,
        val subtitle: String
    ) : HistoryActionDetailsUIItem()

    /**
     * Only title and subtitle are required; the other four fields default to null.
     */
    data class InfoSectionUIItem(
        val title: String,
        val subtitle: String,
        val subtitleTextGradient: List<Color>? = null,
        val placeholderText: String? = null,
        val subtitleIconUrl: String? = null,
        val dataToCopy: DataToCopy? = null
    ) : HistoryActionDetailsUIItem()

    data class AssetUIItem(
        val iconUrl: String? = null,
        val fallbackIconStartText: String? = null,
        val headerText: Int? = null,
        val titleText: String,
        val titleTextColor: Int,
        val subtitleText: String,
        val dataToCopy: DataToCopy
    ) : HistoryActionDetailsUIItem()

    /**
     * The four visibility flags are independent booleans, and nothing here restricts which
     * combinations are set.
     */
    data class PendingTransactionUIItem(
        val title: Int,
        val speedUpButtonVisible: Boolean,
        val cancelButtonVisible: Boolean,
        val progressBarVisible: Boolean,
        val cancelledTransactionIconVisible: Boolean,
        val transactionHash: String
    ) : HistoryActionDetailsUIItem()

    /**
     * An object with no fields, so there is a single shared instance.
     */
    object TransactionFailedUIItem : HistoryActionDetailsUIItem()

    /**
     * url may be null, while dataToCopy is always required, as in AssetUIItem.
     */
    data class NftUIItem(
        val headerVisible: Boolean,
        val headerText: Int,
        val url: String?,
        val mediaType: MediaType,
        val name: String,
        val subtitle: String? = null,
        val nameTextColor: Int,
        val dataToCopy: DataToCopy
    ) : HistoryActionDetailsUIItem()
}
