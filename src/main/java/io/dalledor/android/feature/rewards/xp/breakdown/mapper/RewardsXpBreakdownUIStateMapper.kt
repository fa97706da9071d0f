/*
 * Turns the breakdown screen state into a flat list of UI rows and passes the loading, error and
 * content flags through unchanged. invoke builds two sections in a fixed order from the retro
 * data, first the dalledor part and then the global part, each under a localized title.
 * getBreakdownItems expands one breakdown into spaced detail rows. String and string-array lookups
 * all go through the injected ResourceManager, so the labels follow the device's resources.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.zpi.net.response.meta.RetroBreakdown
import io.dalledor.android.feature.rewards.xp.breakdown.R
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownAction
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.models.RewardsXpBreakdownUIItem
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownState
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.utils.shortenQuantity
import javax.inject.Inject

class RewardsXpBreakdownUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<RewardsXpBreakdownState, RewardsXpBreakdownUIState, RewardsXpBreakdownAction> {

    override suspend fun invoke(
        state: RewardsXpBreakdownState,
        actionHandler: (RewardsXpBreakdownAction) -> Unit
    ): RewardsXpBreakdownUIState {
        // Item order is fixed: a dalledor title, its rows, a large gap, then the global title and
        // its rows.
        val uiItems = mutableListOf<UIItem>().apply {
            add(
                RewardsXpBreakdownUIItem.Title(
                    title = resourceManager.getString(R.string.global_dalledorOG)
                )
            )
            // When retro or its dalledor part is null, the title still shows with no rows under it.
            state.retro?.dalledor?.let { dalledorBreakdown ->
                addAll(getBreakdownItems(breakdown = dalledorBreakdown))
            }
            // Gap.xxxl separates the two sections, while each row gets only a small Gap.s above
            // it.
            add(SpaceUIItem(Gap.xxxl))
            add(
                RewardsXpBreakdownUIItem.Title(
                    title = resourceManager.getString(R.string.loyalty_xpDrop_breakDownSecondsectionTitle)
                )
            )
            // A null global part leaves the second title on screen with nothing below it.
            state.retro?.global?.let { globalBreakdown ->
                addAll(getBreakdownItems(breakdown = globalBreakdown))
            }
        }
        // toList hands the UI state a separate list rather than the mutable builder used above.
        return RewardsXpBreakdownUIState(
            items = uiItems.toList(),
            isLoading = state.isLoading,
            isError = state.isError,
            isContent = state.isContent
        )
    }

    /**
     * Each entry yields two items, a small gap and then a details row, so three entries give six
     * items and an empty breakdown gives none.
     */
    private fun getBreakdownItems(breakdown: RetroBreakdown) =
        mutableListOf<UIItem>().apply {
            // The ordinal array is fetched once for each breakdown, not once for each row, and the
            // same array is passed to shortenQuantity for every amount.
            val numberOrdinals = resourceManager.getStringArray(R.array.number_ordinals)
            breakdown.breakdown.forEach { item ->
                val formattedAmount = item.amount.shortenQuantity(numberOrdinals)
                add(SpaceUIItem(height = Gap.s))
                // A zero amount shows a bare "0" and sets isZero to true. Any other amount shows
                // "+", the shortened number, a space and the localized XP label, with isZero
                // false.
                add(
                    RewardsXpBreakdownUIItem.BreakdownDetails(
                        title = item.title,
                        subtitle = item.subtitle,
                        xp = if (item.amount == 0) {
                            "0"
                        } else {
                            "+${formattedAmount} ${resourceManager.getString(R.string.global_xp)}"
                        },
                        isZero = item.amount == 0
                    )
                )
            }
        }.toList()
}
