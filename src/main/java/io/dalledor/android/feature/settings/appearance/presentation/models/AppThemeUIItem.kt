/*
 * Describes one theme choice keyed by DayNightMode; unlike AppIconUIItem, its selection flag is
 * immutable.
 */
package io.dalledor.android.feature.settings.appearance.presentation.models

import io.dalledor.android.ui.components.base.UIItem

data class AppThemeUIItem(
    val id: DayNightMode,
    val title: String,
    val icon: Int,
    val isSelected: Boolean
) : UIItem
