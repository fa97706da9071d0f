/*
 * Sealed set of one-off events the fragment handles: restarting the app or opening analytics
 * history.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class SecretSettingsSideEffect : SideEffect {

    object RestartApp : SecretSettingsSideEffect()

    object ShowAnalyticsHistoryScreen : SecretSettingsSideEffect()
}
