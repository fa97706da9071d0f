/*
 * Declares factories for the in-app browser's Cicerone screens. The implementation supplies each
 * one, and only the explore screen takes arguments.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

interface DAppBrowserScreens {

    fun BrowserHomeScreen(): FragmentScreen

    fun BrowserTabScreen(): FragmentScreen

    fun BrowserExploreScreen(
        url: String,
        shouldSanitezeUrl: Boolean = true,
        setAndInjectWalletAddress: String? = null
    ): FragmentScreen

    fun BrowserExploreScreenBy(
        tabId: String
    ): FragmentScreen

    fun BrowserBookmarksScreen(): FragmentScreen

    fun BrowserHistoryScreen(): FragmentScreen

    fun BrowserEditBookmarkScreen(): FragmentScreen

    companion object {
        /**
         * Passed as the explicit key of the home FragmentScreen, which no other browser screen
         * gets.
         */
        const val BROWSER_HOME_SCREEN_KEY = "BROWSER_HOME_SCREEN_KEY"
    }
}
