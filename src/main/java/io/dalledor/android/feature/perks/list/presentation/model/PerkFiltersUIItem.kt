/*
 * Holds the display state of the perk list filter bar: two dropdowns, status and types, each with
 * text, a background drawable and tint and text colour resource ids.
 */
package io.dalledor.android.feature.perks.list.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.ui.components.base.UIItem

data class PerkFiltersUIItem(
    val filterStatusDropDownText: String,
    @DrawableRes val filterStatusDropDownBackground: Int,
    @ColorRes val filterStatusDropDownTintColor: Int,
    @ColorRes val filterStatusDropDownTextColor: Int,
    val filterTypesDropDown: String,
    @DrawableRes val filterTypesDropDownBackground: Int,
    @ColorRes val filterTypesDropDownTintColor: Int,
    @ColorRes val filterTypesDropDownTextColor: Int,
    val resetButtonVisible: Boolean,
    val action: (PerkListAction) -> Unit
) : UIItem
