package io.dalledor.android.feature.gdrive.backup.manage.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * Helper text shown under the backup rows.
 */
data class SubtitleUIItem(
    val text: String,
) : UIItem
