/*
 * Defines the closed set of events the perk list screen sends to its view model through action().
 * The fragment raises PerkClicked from row taps, UserOptionChanged from filter sheet choices and
 * RefreshData from swipe refresh.
 */
package io.dalledor.android.feature.perks.list.presentation

import android.view.View
import io.dalledor.android.core.arch.Action
import java.lang.ref.WeakReference

sealed class PerkListAction : Action {
    class OptionsMenuClicked(val uid: String, val anchor: WeakReference<View>) : PerkListAction()
    class PerkClicked(val uid: String) : PerkListAction()
    class UserOptionChanged(val map: Map<Int, List<Int>>) : PerkListAction()
    object ReadMoreClicked : PerkListAction()
    object StatusFilterMenuClicked : PerkListAction()
    object TypeFilterMenuClicked : PerkListAction()
    object ResetFiltersClicked : PerkListAction()
    object RefreshData : PerkListAction()
    object PremiumWalletClicked : PerkListAction()
}
