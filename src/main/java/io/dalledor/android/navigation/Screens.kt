/*
 * Declares the app-level entry points: activity screens for launch and main, fragment screens for
 * onboarding, home and search, and fixed string identifiers in the companion.
 */
package io.dalledor.android.navigation

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions

interface Screens {

    /**
     * Every parameter has a default, and overrides inherit interface defaults, so callers can pass
     * any subset by name. MainScreen puts walletConnectQrCode fourth rather than last, so
     * positional arguments do not carry over between the two methods.
     */
    fun LaunchScreen(
        action: String? = null,
        address: String? = null,
        url: String? = null,
        isOpenFromDeepLink: Boolean = false,
        openedFromBrowser: Boolean = false,
        notificationExtras: NotificationExtras? = null,
        walletConnectQrCode: String? = null
    ): ActivityScreen

    /**
     * Same defaults as LaunchScreen, plus openDrawer.
     */
    fun MainScreen(
        openDrawer: Boolean = false,
        action: String? = null,
        address: String? = null,
        url: String? = null,
        walletConnectQrCode: String? = null,
        isOpenFromDeepLink: Boolean = false,
        openedFromBrowser: Boolean = false,
        notificationExtras: NotificationExtras? = null
    ): ActivityScreen

    fun OnBoardingContainerScreen(): FragmentScreen

    fun HomeScreen(
        action: NotificationActions? = null,
        notificationExtras: NotificationExtras? = null,
        url: String? = null
    ): FragmentScreen

    fun SearchScreen(
        query: String? = null,
        exploreSectionId: String? = null,
        shouldReturnResult: Boolean = false
    ): FragmentScreen

    companion object {

        /**
         * These are const strings, inlined where they are used, and each value matches its name:
         * for example, HOME_SCREEN is "HOME_SCREEN".
         */
        const val HOME_SCREEN = "HOME_SCREEN"
        const val EXPLORE_FRAGMENT = "EXPLORE_FRAGMENT"
        const val WALLET_FRAGMENT = "WALLET_FRAGMENT"
        const val SETTINGS_FRAGMENT = "SETTINGS_FRAGMENT"
        const val MARKET_SCREEN = "MARKET_SCREEN"
        const val BROWSER_HOME = "BROWSER_HOME"
        const val FAVORITES_SCREEN = "FAVORITES_SCREEN"
    }
}
