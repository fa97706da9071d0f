/*
 * Declares settings navigation. Most methods return a FragmentScreen for a router to open, while
 * the methods taking a FragmentManager show their UI on it directly and return nothing.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.androidx.FragmentScreen

interface AppSettingsScreens {
    /**
     * storyIdToOpenOnStart is optional and defaults to null for opening settings without it.
     */
    fun SettingsScreen(storyIdToOpenOnStart: String? = null): FragmentScreen

    fun PreferencesScreen(): FragmentScreen
    fun DeviceSyncFullScreen(): FragmentScreen
    fun NotificationSettingsScreen(): FragmentScreen
    fun NotificationBottomSheet(fragmentManager: FragmentManager)
    fun ShowDeviceSyncBottomSheet(fragmentManager: FragmentManager)
    fun ShowAnalyticsHistoryScreen(fragmentManager: FragmentManager)

    fun PrivacyScreen(): FragmentScreen
    fun SecurityScreen(): FragmentScreen

    // Currency
    fun CurrencyScreen(): FragmentScreen

    fun AppearanceScreen(): FragmentScreen

    fun DevToolsScreen(): FragmentScreen
    fun ExternalApiScreen(): FragmentScreen

    // Support
    fun SupportScreen(): FragmentScreen

    // About
    fun AboutScreen(): FragmentScreen

    // Language
    fun LanguageScreen(): FragmentScreen

    fun ComposeComponentsScreen(): FragmentScreen

    /**
     * Takes an address alongside the FragmentManager and has no default for it.
     */
    fun TransactionNotificationsSettingsBottomSheet(fragmentManager: FragmentManager, address: String)

    // Solana Setup
    fun SolanaOnboardingScreen(isTradeFlow: Boolean): FragmentScreen

    // Secret Menu
    fun SecretMenuSettingsScreen(): FragmentScreen
}
