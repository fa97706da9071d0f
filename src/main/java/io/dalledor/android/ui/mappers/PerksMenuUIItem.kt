/*
 * Holds one perk's id, flags for the options that apply to it, and the callback that receives the
 * chosen action.
 */
package io.dalledor.android.ui.mappers

import io.dalledor.android.ui.components.base.UIItem

class PerksMenuUIItem(
    val uid: String,
    val isCompletable: Boolean,
    val isRestorable: Boolean,
    val isDismissible: Boolean,
    val action: (PerksMenuClicked) -> Unit,
) : UIItem
