/*
 * Row data for one protocol summary entry, usable anywhere UIItem lists are rendered.
 */
package io.dalledor.android.data.model.ui

import io.dalledor.android.ui.components.base.UIItem

data class ProtocolSummaryUIItem(
    val id: String,
    val iconURL: String?,
    val placeholder: Int?,
    val name: String,
    val share: String,
    val positionsCount: Int?,
    val hasMoreToView: Boolean,
    val value: CharSequence?,
    val contractAddress: String?,
    val chainIcon: String? = null,
    val arrowForwardVisible: Boolean = false,
    val isClickEnabled: Boolean = true,
    val dividerVisible: Boolean = true,
    val dAppUrl: String? = null,
    val managePositionsClick: ((String) -> Unit)? = null,
    val isRoundedBackground: Boolean = false,
) : UIItem
