/*
 * Data class of four Int values for image, title, description and action; equal values make equal
 * items.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class WalletBannerUIItem(
    val imageRes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
    val actionRes: Int,
) : UIItem
