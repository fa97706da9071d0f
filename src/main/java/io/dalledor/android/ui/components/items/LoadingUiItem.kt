package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

/** A loading state with the text shown beside the progress indicator. */
data class LoadingUiItem(
    val title: String,
) : UIItem
