package io.dalledor.android.feature.settings.common.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * Settings row that shows a title and reports its id when tapped.
 */
data class ClickableUIItem(
    val id: SettingId,
    val title: String,
) : UIItem
