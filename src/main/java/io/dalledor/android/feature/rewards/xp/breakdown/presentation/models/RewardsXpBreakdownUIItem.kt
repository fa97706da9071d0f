/*
 * Models the rows of the XP breakdown list: a heading row, and a detail row carrying preformatted
 * XP text plus a separate zero flag.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation.models

import io.dalledor.android.ui.components.base.UIItem

sealed class RewardsXpBreakdownUIItem : UIItem {

    data class Title(
        val title: String
    ) : RewardsXpBreakdownUIItem()

    data class BreakdownDetails(
        val title: String,
        val subtitle: String,
        val xp: String,
        val isZero: Boolean
    ) : RewardsXpBreakdownUIItem()
}
