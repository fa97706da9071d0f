/*
 * Describes the app's top-level Cicerone destinations. Each fragment screen wraps a factory call
 * that runs only when the router executes it. The activity screens turn their arguments into a
 * MainActivity intent from the Context the router supplies at that moment.
 */
package io.dalledor.android.navigation

import android.content.Context
import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.feature.home.FeatureHomeCreator
import io.dalledor.android.feature.onboarding.presentation.FeatureCreatorOnboarding
import io.dalledor.android.feature.search.FeatureSearchCreator
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.main.MainActivityMode

object ScreensImpl : Screens {
    override fun OnBoardingContainerScreen(): FragmentScreen =
        FragmentScreen {
            FeatureCreatorOnboarding.create()
        }

    /**
     * Arguments are forwarded to MainActivity.intent by position after MAIN. Several share the
     * types String? or Boolean, so swapping two of them here or in intent's signature still
     * compiles but delivers wrong values.
     */
    override fun MainScreen(
        openDrawer: Boolean,
        action: String?,
        address: String?,
        url: String?,
        walletConnectQrCode: String?,
        isOpenFromDeepLink: Boolean,
        openedFromBrowser: Boolean,
        notificationExtras: NotificationExtras?,
    ): ActivityScreen =
        ActivityScreen { context ->
            MainActivity.intent(
                context,
                MainActivityMode.MAIN,
                openDrawer,
                action,
                address,
                url,
                walletConnectQrCode,
                isOpenFromDeepLink,
                openedFromBrowser,
                notificationExtras,
            )
        }

    /**
     * Uses the default mode of MainActivity.intent, unlike MainScreen which passes MAIN
     * explicitly, and never forwards openDrawer.
     */
    override fun LaunchScreen(
        action: String?,
        address: String?,
        url: String?,
        isOpenFromDeepLink: Boolean,
        openedFromBrowser: Boolean,
        notificationExtras: NotificationExtras?,
        walletConnectQrCode: String?,
    ): ActivityScreen =
        ActivityScreen { context ->
            MainActivity.intent(
                context,
                action = action,
                address = address,
                url = url,
                walletConnectQrCode = walletConnectQrCode,
                isOpenFromDeepLink = isOpenFromDeepLink,
                openedFromBrowser = openedFromBrowser,
                notificationExtras = notificationExtras,
            )
        }

    override fun HomeScreen(action: NotificationActions?, notificationExtras: NotificationExtras?, url: String?) =
        FragmentScreen(key = "HOME_SCREEN_${action?.value}_$url") {
            FeatureHomeCreator.newInstance(action, notificationExtras, url)
        }

    override fun SearchScreen(query: String?, exploreSectionId: String?, shouldReturnResult: Boolean): FragmentScreen =
        FragmentScreen {
            FeatureSearchCreator.newInstance(query, exploreSectionId, shouldReturnResult)
        }
}
