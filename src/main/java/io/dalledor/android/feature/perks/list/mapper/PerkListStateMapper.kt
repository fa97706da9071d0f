/*
 * Turns a PerkListState into the flat item list the perk screen renders. invoke picks one layout
 * per state: a message card, shimmer placeholders, an empty placeholder, or a filter bar followed
 * by content. createPerkFiltersUIItem builds the filter bar and is shared by the Loaded and
 * NoResultsMatchFilters states. appendSpan swaps a placeholder symbol in the NotAllowed text for a
 * logo image. Every clickable item receives the same actionHandler, so its clicks come back as
 * PerkListAction values.
 */
package io.dalledor.android.feature.perks.list.mapper

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.DrawableRes
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.spans.AlignBaseLineImageSpan
import io.dalledor.android.domain.perks.model.PerkStatusFilter
import io.dalledor.android.domain.perks.model.PerkTypeFilter
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardMessageUIItem
import io.dalledor.android.feature.perks.list.presentation.model.PerkFiltersUIItem
import io.dalledor.android.feature.perks.list.state.PerkListState
import io.dalledor.android.feature.perks.list.state.PerkListUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.extensions.getUiNameRes

class PerkListStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<PerkListState, PerkListUIState, PerkListAction> {

    // Covers the first occurrence of [symbol] with the given drawable.
    private fun Spannable.appendSpan(
        symbol: String,
        @DrawableRes drawableRes: Int
    ): CharSequence {
        // The drawable is looked up before the index check, even though the method may return
        // without using it.
        val drawable = resourceManager.drawable(drawableRes)
        val startIndex = indexOf(symbol)
        val endIndex = startIndex + symbol.length
        // When the symbol is absent, the text comes back unchanged and endIndex is never used.
        // Example: in "Earn %@ perks", startIndex is 5 and endIndex is 7, so the image covers
        // characters 5 and 6.
        if (startIndex == -1) return this
        // If resourceManager yields no drawable, no span is set and the symbol stays visible as
        // plain text.
        drawable?.apply {
            // The bounds are fixed at 108dp by 20dp whatever the drawable's own size, because
            // ImageSpan-style spans draw using these bounds.
            setBounds(
                0, 0,
                108.dp,
                20.dp
            )
            setSpan(
                AlignBaseLineImageSpan(
                    this,
                    marginHorizontal = 0,
                    adjustBaseline = 0,
                    textStyleResetNeeded = true,
                ),
                startIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // The receiver is mutated in place and returned, so callers may ignore the return value.
        return this
    }

    private fun createPerkFiltersUIItem(
        state: PerkListState,
        actionHandler: (PerkListAction) -> Unit
    ): PerkFiltersUIItem {
        // Any status other than OPEN counts as a custom filter and highlights the status dropdown.
        val isStatusFilterCustom = state.statusFilter != PerkStatusFilter.OPEN
        val statusTextColorRes = if (isStatusFilterCustom) {
            R.color.colorPrimaryLight
        } else {
            R.color.colorNeutralTertiery
        }

        val typeCustomFilters = listOf(PerkTypeFilter.AIRDROP, PerkTypeFilter.CLAIM)
        // The type filter counts as default only when exactly three types are selected and they
        // include AIRDROP and CLAIM. So [AIRDROP, CLAIM] alone, or any empty list, counts as
        // custom.
        val isTypeFilterCustom = !(
            state.typeFilters.size == 3 &&
                state.typeFilters.containsAll(typeCustomFilters)
            )
        val typeTextColorRes = if (isTypeFilterCustom) {
            R.color.colorPrimaryLight
        } else {
            R.color.colorNeutralTertiery
        }

        val statusFilterTitle = resourceManager.getString(
            R.string.perks_filter_button_title_by_status,
            resourceManager.getString(state.statusFilter.getUiNameRes())
        )

        // The plural quantity is the selection size, but the format argument varies. One selected
        // type shows that type's name. A selection as large as all PerkTypeFilter entries shows
        // the count minus one: with 3 entries all selected, the quantity is 3 and the argument is
        // "2". Any other size shows the size itself. An empty list reaches the else branch, so
        // first() is never called on it.
        val typeFilterTitle = resourceManager.getQuantityString(
            R.plurals.perks_filter_button_title_by_types,
            state.typeFilters.size,
            when {
                state.typeFilters.size == 1 -> {
                    resourceManager.getString(state.typeFilters.first().getUiNameRes())
                }
                state.typeFilters.size == PerkTypeFilter.entries.size -> {
                    (state.typeFilters.size - 1).toString()
                }
                else -> {
                    state.typeFilters.size.toString()
                }
            }
        )

        // Both dropdowns share one background selector. Default filters use colorOnSurface for the
        // tint but colorNeutralTertiery for the text. The reset button appears as soon as either
        // filter is custom.
        return PerkFiltersUIItem(
            filterStatusDropDownText = statusFilterTitle,
            filterStatusDropDownBackground = R.drawable.selector_default_filter_background,
            filterStatusDropDownTintColor = if (isStatusFilterCustom) R.color.colorPrimaryLight else R.color.colorOnSurface,
            filterStatusDropDownTextColor = statusTextColorRes,
            filterTypesDropDown = typeFilterTitle,
            filterTypesDropDownBackground = R.drawable.selector_default_filter_background,
            filterTypesDropDownTintColor = if (isTypeFilterCustom) R.color.colorPrimaryLight else R.color.colorOnSurface,
            filterTypesDropDownTextColor = typeTextColorRes,
            resetButtonVisible = isStatusFilterCustom || isTypeFilterCustom,
            action = actionHandler,
        )
    }

    override suspend fun invoke(
        state: PerkListState,
        actionHandler: (PerkListAction) -> Unit,
    ): PerkListUIState {
        // The when covers every state, so each state maps to exactly one item list.
        return when (state) {
            PerkListState.EmptyList -> {
                PerkListUIState(
                    items = listOf(
                        PerkCardMessageUIItem(
                            title = R.string.you_do_not_have_perks,
                            subtitle = resourceManager.getString(R.string.perks_rewards_will_display_here),
                            buttonText = R.string.read_more,
                            buttonIcon = null,
                            actionHandler = actionHandler,
                            action = PerkListAction.ReadMoreClicked
                        )
                    )
                )
            }
            is PerkListState.Loading -> {
                // The range 0..2 is inclusive, so the loading state shows three shimmer cards.
                val shimmer = (0..2).map { ShimmerUIItem(R.layout.perk_card_shimmer_item) }
                PerkListUIState(items = shimmer)
            }

            PerkListState.NotAllowed -> {
                val description = SpannableString.valueOf(
                    resourceManager.getString(R.string.earn_exclusive_perks_with_dalledor)
                ).apply {
                    // The result of apply is the SpannableString itself, so the span set inside
                    // appendSpan is kept.
                    appendSpan(symbol = "%@", drawableRes = R.drawable.ic_dalledor_logo_long)
                }

                PerkListUIState(
                    items = listOf(
                        PerkCardMessageUIItem(
                            title = R.string.unlock_your_wallets_potential,
                            subtitle = description,
                            buttonText = R.string.dalledor_premium,
                            buttonIcon = R.drawable.ic_arrow_up,
                            actionHandler = actionHandler,
                            action = PerkListAction.PremiumWalletClicked
                        )
                    )
                )
            }
            is PerkListState.NoResultsMatchFilters -> {
                val items = mutableListOf<UIItem>()

                // The filter bar stays on screen when nothing matches, so the user can still
                // change or reset the filters.
                items += createPerkFiltersUIItem(
                    state = state,
                    actionHandler = actionHandler
                )

                items += EmptyPlaceholderUIItem(
                    title = R.string.no_perks_yet,
                    icon = R.drawable.ic_emoji_sad_eyes
                )

                PerkListUIState(items = items)
            }
            PerkListState.NotEnabled -> {
                PerkListUIState(
                    items = listOf(
                        EmptyPlaceholderUIItem(
                            title = R.string.perksList_Soon_title,
                            icon = R.drawable.ic_clock_soon,
                        )
                    )
                )
            }

            is PerkListState.Loaded -> {
                // A new PerkUIMapper is created for each Loaded mapping. It holds no state beyond
                // resourceManager.
                val perkUIMapper = PerkUIMapper(resourceManager)
                val items = mutableListOf<UIItem>()

                items += createPerkFiltersUIItem(
                    state = state,
                    actionHandler = actionHandler
                )
                // Perk cards follow the filter bar in the same order as state.perks.
                items += state.perks.map { perkUIMapper.map(it, actionHandler) }

                PerkListUIState(items = items)
            }
        }
    }
}
