/*
 * Describes one account row offered for import as a UIItem, with an optional total value and index
 * and divider flags.
 */
package io.dalledor.android.ui.components.models

import io.dalledor.android.ui.components.base.UIItem

data class ImportableAccountUI(
    val position: String,
    val name: String,
    val address: String,
    val dtoUi: AvatarUI,
    val derivationPath: String,
    val totalValue: CharSequence = "",
    val wasAlreadyAdded: Boolean,
    val isActiveAddress: Boolean?,
    var isSelected: Boolean,
    val shouldShowIndex: Boolean = true,
    val shouldShowDivider: Boolean = true,
) : UIItem
