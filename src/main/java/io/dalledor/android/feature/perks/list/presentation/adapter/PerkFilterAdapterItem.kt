/*
 * Renders the perk list's filter bar, which has a status dropdown, a type dropdown and a reset
 * link. Each dropdown takes its text, background resource, tinted down-arrow and text colour
 * entirely from the model, so the item keeps no state of its own. Each tap sends a fixed
 * PerkListAction through the model's action callback, and the reset link is visible only when the
 * model's flag is set.
 */
package io.dalledor.android.feature.perks.list.presentation.adapter

import android.view.View
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.drawable
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.extensions.withTintColor
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.databinding.PerkAdapterItemFiltersBinding
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.feature.perks.list.presentation.model.PerkFiltersUIItem

class PerkFilterAdapterItem(val uiModel: PerkFiltersUIItem) :
    GroupieItem<PerkFiltersUIItem, PerkAdapterItemFiltersBinding>(uiModel) {

    override fun getLayout(): Int = R.layout.perk_adapter_item_filters

    override val bindingFactory: (View) -> PerkAdapterItemFiltersBinding =
        PerkAdapterItemFiltersBinding::bind

    override fun bind(viewHolder: PerkAdapterItemFiltersBinding, position: Int) {
        // One context, taken from the status dropdown, is used to resolve drawables and colours
        // for both dropdowns.
        val context = viewHolder.perkFilterStatusDropDown.context
        with(viewHolder.perkFilterStatusDropDown) {
            text = uiModel.filterStatusDropDownText
            setBackgroundResource(uiModel.filterStatusDropDownBackground)
            // A fresh arrow drawable is resolved and tinted for each dropdown. If the resource
            // cannot be resolved, the safe call passes null to setDrawableRight.
            setDrawableRight(context.drawable(R.drawable.ic_arrow_down)?.withTintColor(uiModel.filterStatusDropDownTintColor, context))
            setTextColor(context.color(uiModel.filterStatusDropDownTextColor))
        }
        with(viewHolder.perkFilterTypeDropDown) {
            text = uiModel.filterTypesDropDown
            setBackgroundResource(uiModel.filterTypesDropDownBackground)
            setDrawableRight(context.drawable(R.drawable.ic_arrow_down)?.withTintColor(uiModel.filterTypesDropDownTintColor, context))
            setTextColor(context.color(uiModel.filterTypesDropDownTextColor))
        }
        // Listeners are set again on every bind and replace the ones from any earlier binding of
        // this view. Each listener sends a constant action and carries no data from the model.
        viewHolder.perkFilterStatusDropDown.setOnClickListener {
            uiModel.action.invoke(PerkListAction.StatusFilterMenuClicked)
        }
        viewHolder.perkFilterTypeDropDown.setOnClickListener {
            uiModel.action.invoke(PerkListAction.TypeFilterMenuClicked)
        }
        viewHolder.resetFilterText.setOnClickListener {
            uiModel.action.invoke(PerkListAction.ResetFiltersClicked)
        }
        viewHolder.resetFilterText.visible(uiModel.resetButtonVisible)
    }
}
