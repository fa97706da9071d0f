/*
 * Banner list item that holds an icon and a title as integer values.
 */
package io.dalledor.android.feature.chains.selector.presentation.model

import io.dalledor.android.ui.components.base.UIItem

data class ChainNamespaceBannerUIItem(
    val icon: Int,
    val title: Int,
) : UIItem
