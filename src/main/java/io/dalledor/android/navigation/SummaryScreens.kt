/*
 * Declares the factory methods for the summary area's screens; the story id for the container
 * defaults to null, so callers may omit it.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface SummaryScreens {
    fun SummaryContainerScreen(storyIdToLaunchOnStart: String? = null) : FragmentScreen
    fun SummaryMyWalletsScreen() : FragmentScreen
    fun SummaryWatchlistScreen() : FragmentScreen
    fun SummaryMyWalletsListScreen() : FragmentScreen
}
