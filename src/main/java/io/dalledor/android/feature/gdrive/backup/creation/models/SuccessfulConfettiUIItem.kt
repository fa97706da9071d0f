/*
 * A screen item for a finished backup, with a title and a subtitle.
 */
package io.dalledor.android.feature.gdrive.backup.creation.models

import io.dalledor.android.ui.components.base.UIItem

data class SuccessfulConfettiUIItem(
    val title: String,
    val subtitle: String
) : UIItem
