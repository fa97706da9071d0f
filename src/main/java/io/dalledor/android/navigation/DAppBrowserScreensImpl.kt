/*
 * Singleton implementation of the browser screen factories. Each method returns a FragmentScreen
 * whose creator lambda builds the fragment only when the navigator asks for it. Only the
 * explore-by-url and home screens set a key; the rest use the library's default key.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.core.extensions.UrlExtensions.sanitize
import io.dalledor.android.feature.browser.bookmarks.FeatureBrowserBookmarksCreator
import io.dalledor.android.feature.browser.explore.BrowserExploreScreen
import io.dalledor.android.feature.browser.history.FeatureCreatorBrowserHistory
import io.dalledor.android.feature.browser.multitab.FeatureBrowserMultiTabCreator
import io.dalledor.android.feature.browser.tabs.FeatureBrowserTabsCreator
import io.dalledor.android.ui.browser.editBookmarks.BrowserEditBookmarkFragment

internal object DAppBrowserScreensImpl : DAppBrowserScreens {

    /**
     * The screen key is the raw url, so it is fixed before and independent of any sanitizing.
     */
    override fun BrowserExploreScreen(
        url: String,
        shouldSanitezeUrl: Boolean,
        setAndInjectWalletAddress: String?
    ): FragmentScreen = FragmentScreen(url) {
        // Sanitizing runs inside the lambda, so it happens at fragment creation; with the flag
        // false the url reaches the fragment untouched.
        val sanitezeUrl = if (shouldSanitezeUrl) url.sanitize() else url
        BrowserExploreScreen.newInstance(sanitezeUrl, setAndInjectWalletAddress)
    }

    /**
     * Opens an explore page by tab identifier instead of url, with no key given.
     */
    override fun BrowserExploreScreenBy(tabId: String): FragmentScreen =
        FragmentScreen {
            BrowserExploreScreen.newInstanceBy(tabId)
        }


    /**
     * The shared constant key lets this screen be referenced by the same key wherever the
     * interface is visible.
     */
    override fun BrowserHomeScreen(): FragmentScreen =
        FragmentScreen(key = DAppBrowserScreens.BROWSER_HOME_SCREEN_KEY) {
            FeatureBrowserMultiTabCreator.newInstance()
        }

    override fun BrowserTabScreen(): FragmentScreen =
        FragmentScreen {
            FeatureBrowserTabsCreator.newInstance()
        }

    override fun BrowserBookmarksScreen(): FragmentScreen =
        FragmentScreen {
            FeatureBrowserBookmarksCreator.newInstance()
        }

    override fun BrowserHistoryScreen(): FragmentScreen =
        FragmentScreen {
            FeatureCreatorBrowserHistory.newInstance()
        }

    override fun BrowserEditBookmarkScreen(): FragmentScreen =
        FragmentScreen {
            BrowserEditBookmarkFragment.newInstance()
        }
}
