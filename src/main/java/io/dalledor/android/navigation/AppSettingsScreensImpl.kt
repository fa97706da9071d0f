/*
 * Maps each settings destination of AppSettingsScreens either to a Cicerone FragmentScreen or to a
 * bottom sheet shown at once. Screen methods only wrap a fragment factory call in a lambda, so no
 * fragment exists until a router passes the screen to a navigator, which then runs the lambda.
 * Methods that take a FragmentManager show their sheet at call time instead. Arguments such as the
 * story id, address or trade-flow flag reach the target factory unchanged.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.feature.analytics.history.FeatureCreatorAnalyticsHistory
import io.dalledor.android.feature.device.sync.FeatureCreatorDeviceSync
import io.dalledor.android.feature.notification.center.FeatureNotificationCenterCreator
import io.dalledor.android.feature.setting.dev.tools.FeatureDevToolsCreator
import io.dalledor.android.feature.settings.appearance.FeatureAppearanceCreator
import io.dalledor.android.features.onboarding.solana.FeatureSolanaOnboardingCreator
import io.dalledor.android.ui.accounts.NotificationOnboardingBottomSheet
import io.dalledor.android.ui.accounts.bottomsheets.notifications.TransactionNotificationsBottomSheet
import io.dalledor.android.ui.feature.language.presentation.LanguageFragment
import io.dalledor.android.ui.settings.SettingsListFragment
import io.dalledor.android.ui.settings.about.AboutFragment
import io.dalledor.android.ui.settings.components.ComposeComponentsDemoFragment
import io.dalledor.android.ui.settings.currency.CurrencyFragment
import io.dalledor.android.ui.settings.externalapi.ExternalApiFragment
import io.dalledor.android.ui.settings.preferences.PreferencesFragment
import io.dalledor.android.ui.settings.privacy.PrivacyFragment
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsFragment
import io.dalledor.android.ui.settings.security.SecurityFragment
import io.dalledor.android.ui.settings.support.SupportFragment

object AppSettingsScreensImpl : AppSettingsScreens {
    /**
     * The screen holds the lambda, not a fragment; the fragment is made only when the navigator
     * calls it.
     */
    override fun ExternalApiScreen() = FragmentScreen { ExternalApiFragment.newInstance() }
    override fun AppearanceScreen() = FragmentScreen { FeatureAppearanceCreator.newInstance() }
    override fun LanguageScreen() = FragmentScreen { LanguageFragment.newInstance() }
    override fun CurrencyScreen() = FragmentScreen { CurrencyFragment.newInstance() }
    /**
     * A null story id is forwarded as is; no default is chosen here.
     */
    override fun SettingsScreen(storyIdToOpenOnStart: String?) =
        FragmentScreen { SettingsListFragment.newInstance(storyIdToOpenOnStart) }

    override fun PreferencesScreen() = FragmentScreen { PreferencesFragment.newInstance() }
    override fun SupportScreen() = FragmentScreen { SupportFragment.newInstance() }
    override fun AboutScreen() = FragmentScreen { AboutFragment.newInstance() }
    override fun PrivacyScreen() = FragmentScreen { PrivacyFragment.newInstance() }
    override fun NotificationSettingsScreen() = FragmentScreen { FeatureNotificationCenterCreator.newInstance() }
    override fun SecurityScreen() = FragmentScreen { SecurityFragment.newInstance() }
    override fun ComposeComponentsScreen() = FragmentScreen { ComposeComponentsDemoFragment.newInstance() }
    override fun SecretMenuSettingsScreen() = FragmentScreen { SecretSettingsFragment.newInstance() }
    /**
     * ShowDeviceSyncBottomSheet uses the same creator, but shows it as a sheet on a
     * FragmentManager rather than pushing it as a full screen.
     */
    override fun DeviceSyncFullScreen() = FragmentScreen { FeatureCreatorDeviceSync.newInstance() }
    override fun DevToolsScreen() = FragmentScreen { FeatureDevToolsCreator.newInstance() }
    /**
     * This call bypasses the router, so the sheet is not part of the Cicerone back stack.
     */
    override fun NotificationBottomSheet(fragmentManager: FragmentManager) =
        NotificationOnboardingBottomSheet.show(fragmentManager)

    override fun TransactionNotificationsSettingsBottomSheet(fragmentManager: FragmentManager, address: String) =
        TransactionNotificationsBottomSheet.show(fragmentManager, address)

    override fun ShowAnalyticsHistoryScreen(fragmentManager: FragmentManager) =
        FeatureCreatorAnalyticsHistory.show(fragmentManager)

    override fun ShowDeviceSyncBottomSheet(fragmentManager: FragmentManager) = FeatureCreatorDeviceSync.show(fragmentManager)

    /**
     * isTradeFlow is captured by the lambda and read when the fragment is built.
     */
    override fun SolanaOnboardingScreen(isTradeFlow: Boolean): FragmentScreen {
        return FragmentScreen { FeatureSolanaOnboardingCreator.newInstance(isTradeFlow) }
    }
}
