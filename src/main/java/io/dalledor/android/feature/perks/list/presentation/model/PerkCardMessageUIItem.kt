/*
 * Describes a message card in the perk list: resource ids for its texts and optional button icon,
 * plus the action its button hands to the handler.
 */
package io.dalledor.android.feature.perks.list.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.ui.components.base.UIItem

class PerkCardMessageUIItem(
    val title: Int,
    val subtitle: CharSequence,
    @StringRes val buttonText: Int,
    @DrawableRes val buttonIcon: Int?,
    val actionHandler: (PerkListAction) -> Unit,
    val action: PerkListAction
) : UIItem
