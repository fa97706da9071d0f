/*
 * Section subtitle list item holding display text and an Int icon value.
 */
package io.dalledor.android.data.model.ui

import io.dalledor.android.ui.components.base.UIItem

data class SectionSubtitleUI(
    val text: String,
    val icon: Int,
) : UIItem
