/*
 * Groups several UIItem entries into one settings section, itself a UIItem.
 */
package io.dalledor.android.feature.settings.common.models

import io.dalledor.android.ui.components.base.UIItem

data class SettingSection(
    val items: List<UIItem>
) : UIItem
