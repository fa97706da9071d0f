/*
 * Wraps the list of theme choices as a single UIItem.
 */
package io.dalledor.android.feature.settings.appearance.presentation.models

import io.dalledor.android.ui.components.base.UIItem

data class AppThemeSection(val items: List<AppThemeUIItem>) : UIItem
