/*
 * Describes a toggle row: its SettingId, texts and current checked state.
 */
package io.dalledor.android.feature.settings.common.models

import io.dalledor.android.ui.components.base.UIItem

data class SettingsSwitchUIItem(
    val id: SettingId,
    val title: String,
    val subtitle: String?,
    val isChecked: Boolean
) : UIItem
