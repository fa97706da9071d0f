/*
 * Describes one selectable app icon; isSelected is mutable, so its selection can change after
 * construction.
 */
package io.dalledor.android.feature.settings.appearance.presentation.models

import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.data.settings.models.AppIcon

data class AppIconUIItem(
    val id: AppIcon,
    val icon: Int,
    var isSelected: Boolean = false,
    val showLockIcon: Boolean = false,
    val isMipMap: Boolean = true
) : UIItem
