/*
 * Holds the display data for one perk card, including flags for which of complete, dismiss and
 * restore the card offers.
 */
package io.dalledor.android.feature.perks.list.presentation.model

import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.ui.components.base.UIItem

data class PerkCardUIItem(
    val uid: String,
    val title: String,
    val badge: String,
    val requirementInfo: CharSequence,
    val requirementIcon: String?,
    val completeDueTo: String?,
    val description: CharSequence?,
    val buttonTitle: CharSequence,
    val buttonUrl: String,
    val isCompletable: Boolean,
    val isDismissible: Boolean,
    val isRestorable: Boolean,
    val perkImage: String?,
    val action: (PerkListAction) -> Unit
) : UIItem
