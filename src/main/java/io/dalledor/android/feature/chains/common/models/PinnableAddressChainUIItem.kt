/*
 * Wraps an AddressChainUIItem with pin icon, icon tint and background tint resources. Each may be
 * null, and showArrow defaults to true.
 */
package io.dalledor.android.feature.chains.common.models

import io.dalledor.android.ui.components.base.UIItem

data class PinnableAddressChainUIItem(
    val isPinned: Boolean = false,
    val pinnableIcon: Int?,
    val pinnableIconTint: Int?,
    val pinnableBackgroundTint: Int?,
    val chainItem: AddressChainUIItem,
    val showArrow: Boolean = true
) : UIItem
