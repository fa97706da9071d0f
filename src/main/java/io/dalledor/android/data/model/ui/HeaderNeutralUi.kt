package io.dalledor.android.data.model.ui

import io.dalledor.android.ui.components.base.UIItem

/**
 * A plain section title in selectable lists, such as the currency list.
 */
class HeaderNeutralUi(
    val title: String,
) : UIItem
