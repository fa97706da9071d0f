/*
 * Holds one selectable backup row: its identifier, a title and a subtitle.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.model

import io.dalledor.android.ui.components.base.UIItem

data class HeaderSubtitleUIItem(
  val id: String,
  val title: String,
  val subtitle: String
) : UIItem
