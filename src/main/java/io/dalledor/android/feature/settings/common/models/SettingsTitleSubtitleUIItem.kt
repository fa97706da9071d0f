/*
 * Describes a non-toggle settings row with SettingId, title and optional subtitle.
 */
package io.dalledor.android.feature.settings.common.models

import io.dalledor.android.ui.components.base.UIItem

data class SettingsTitleSubtitleUIItem(
    val id: SettingId,
    val title: String,
    val subtitle: String?
) : UIItem
