/*
 * Builds one RecyclerView list that mixes currency rows, language rows with icons, small and
 * neutral headers, dividers and plain checkable rows on top of SelectableGenericAdapter. Each
 * item's runtime type picks a layout id in getLayoutId. That id comes back as the viewType in
 * getViewHolder, which inflates the matching binding, and bind then casts the holder back
 * according to the item's type. These three methods must stay in step: an item given one layout
 * but bound through another branch fails with a ClassCastException.
 */
package io.dalledor.android.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.android.core.ui.legacy.base.OnItemSelectedListener
import io.dalledor.android.data.model.ui.CurrencyUI
import io.dalledor.android.data.model.ui.HeaderNeutralUi
import io.dalledor.android.data.model.ui.HeaderUIItem
import io.dalledor.android.databinding.CheckableItemBinding
import io.dalledor.android.databinding.CurrencyItemBinding
import io.dalledor.android.databinding.DividerLineBinding
import io.dalledor.android.databinding.HeaderNeutralItemBinding
import io.dalledor.android.databinding.HeaderSmallItemBinding
import io.dalledor.android.databinding.IconCheckableItemBinding
import io.dalledor.android.ui.components.SelectableGenericAdapter
import io.dalledor.android.ui.components.models.DividerUIItem
import io.dalledor.android.ui.feature.language.presentation.model.LanguageUI
import io.dalledor.android.ui.settings.items.CurrencyViewHolder

/**
 * Items and the selection listener go straight to the base class. The type parameter has no bound
 * beyond Any, so any object not matched below gets the checkable layout.
 */
class SelectableAdapter<T : Any>(context: Context, items: List<T>, selectedListenr: OnItemSelectedListener) :
    SelectableGenericAdapter<T>(context, items, selectedListenr) {

    override fun getLayoutId(position: Int, obj: T): Int {
        // Branch order settles overlaps: an object that is both a CurrencyUI and a HeaderUIItem
        // would get the currency layout. For example, a LanguageUI yields
        // R.layout.icon_checkable_item, which later selects IconCheckableViewHolder.
        return when (obj) {
            is CurrencyUI -> R.layout.currency_item
            is LanguageUI -> R.layout.icon_checkable_item
            is HeaderUIItem -> R.layout.header_small_item
            is DividerUIItem -> R.layout.divider_line
            is HeaderNeutralUi -> R.layout.header_neutral_item
            else -> R.layout.checkable_item
        }
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout ids serve as view types, so each branch here must mirror one result of
        // getLayoutId. Rows that can be selected receive the adapter itself as their second
        // argument, while header and divider holders do not.
        return when (viewType) {
            R.layout.currency_item -> {
                CurrencyViewHolder(
                    CurrencyItemBinding.inflate(inflater, parent, false),
                    this
                )
            }
            R.layout.icon_checkable_item -> {
                IconCheckableViewHolder(
                    IconCheckableItemBinding.inflate(inflater, parent, false),
                    this
                )
            }
            R.layout.header_small_item -> {
                HeaderViewHolder(HeaderSmallItemBinding.inflate(inflater, parent, false))
            }
            R.layout.divider_line -> {
                DividerViewHolder(DividerLineBinding.inflate(inflater, parent, false))
            }
            R.layout.header_neutral_item -> {
                HeaderNeutralViewHolder(HeaderNeutralItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                CheckableViewHolder(CheckableItemBinding.inflate(inflater, parent, false), this)
            }
        }
    }

    override fun bind(value: T, view: RecyclerView.ViewHolder, position: Int) {
        // LanguageUI is checked before the generic Selectable case so it gets the icon holder
        when {
            value is CurrencyUI -> {
                (view as CurrencyViewHolder).bind(value)
            }
            value is LanguageUI -> {
                (view as IconCheckableViewHolder).bind(value)
            }
            // Anything reaching this branch must have been given checkable_item in getLayoutId, or
            // the cast throws. A DividerUIItem matches no branch and is left unbound.
            value is Selectable -> {
                (view as CheckableViewHolder).bind(value)
            }
            value is HeaderUIItem -> {
                (view as HeaderViewHolder).bind(value)
            }
            value is HeaderNeutralUi -> {
                (view as HeaderNeutralViewHolder).bind(value)
            }
        }
    }
}
