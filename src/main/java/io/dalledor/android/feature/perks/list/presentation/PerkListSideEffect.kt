/*
 * Lists the one-shot events the perk list view model emits for the fragment, such as opening
 * screens, showing the filter sheet or option menu, and ending the refresh spinner. ShowOptionMenu
 * holds its anchor weakly.
 */
package io.dalledor.android.feature.perks.list.presentation

import android.view.View
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.ui.mappers.PerksMenuUIItem
import java.lang.ref.WeakReference

sealed class PerkListSideEffect : SideEffect {
    object OpenReadMoreLink : PerkListSideEffect()
    class ShowFilterBottomSheet(val items: List<OptionItemUI>) : PerkListSideEffect()
    class OpenPerkDetailsScreen(val perkUid: String) : PerkListSideEffect()
    class ShowOptionMenu(val menuItem: PerksMenuUIItem, val anchor: WeakReference<View>) :
        PerkListSideEffect()
    object StopRefreshing : PerkListSideEffect()
    object OpenImportWalletScreen : PerkListSideEffect()
}
