package io.dalledor.android.feature.browser.tabs.presentation.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * One open tab in the grid; the thumbnail is the page's last snapshot, if any.
 */
data class TabUIItem(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val thumbnail: ByteArray?,
) : UIItem

/**
 * A tab placeholder shown while the tabs load.
 */
object ShimmerTabUIItem : UIItem
