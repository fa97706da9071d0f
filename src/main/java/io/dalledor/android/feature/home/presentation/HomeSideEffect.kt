/*
 * One-shot events the home view model posts: open a chain of screens, replace home, or show
 * actions, account selection or browser tabs.
 */
package io.dalledor.android.feature.home.presentation

import com.github.terrakok.cicerone.Screen

import io.dalledor.android.core.arch.SideEffect

sealed class HomeSideEffect : SideEffect {
    class LaunchChainScreens(vararg val screen: Screen) : HomeSideEffect()
    object ShowActions : HomeSideEffect()
    object ReplaceHome : HomeSideEffect()
    object ShowAccountSelection : HomeSideEffect()
    object ShowBrowserTabs : HomeSideEffect()
}
