package io.dalledor.android.feature.create.wallet.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * A line of secondary text under the screen header, shown as given.
 */
data class SubtitleHeaderUIItem(
    val subtitle: String,
) : UIItem
