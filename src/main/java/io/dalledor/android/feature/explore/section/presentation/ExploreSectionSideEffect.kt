/*
 * Commands that the explore-section view model sends to its fragment: show filter options in a
 * bottom sheet, or open the connect-wallet sheet.
 */
package io.dalledor.android.feature.explore.section.presentation

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.arch.SideEffect

sealed class ExploreSectionSideEffect: SideEffect {
    data class OpenFiltersBottomSheet(val options: List<OptionItemUI>): ExploreSectionSideEffect()
    object OpenConnectWalletBottomSheet : ExploreSectionSideEffect()
}
