/*
 * Defines the one side effect of perk details: showing an options menu built from the given menu
 * item.
 */
package io.dalledor.android.feature.perks.details.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.ui.mappers.PerksMenuUIItem

sealed class PerkDetailsSideEffect : SideEffect {
    class ShowOptionMenu(val menuItem: PerksMenuUIItem) : PerkDetailsSideEffect()
}
