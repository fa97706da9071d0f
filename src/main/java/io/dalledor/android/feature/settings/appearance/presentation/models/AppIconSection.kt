/*
 * Wraps the list of app icon choices as a single UIItem.
 */
package io.dalledor.android.feature.settings.appearance.presentation.models

import io.dalledor.android.ui.components.base.UIItem

data class AppIconSection(val items: List<AppIconUIItem>) : UIItem
