/*
 * Lists the events the secret settings screen sends; most are singletons, and only group and
 * backend-environment changes carry values.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation

import io.dalledor.android.core.arch.Action

sealed class SecretSettingsAction : Action {
    object BackClick : SecretSettingsAction()
    object ReplaySolanaOnboarding : SecretSettingsAction()
    object Clear : SecretSettingsAction()
    object ClearAllExperimentsOverrides : SecretSettingsAction()
    /**
     * Not a data class, so instances compare by identity, unlike BackendEnvChanged.
     */
    class ExperimentGroupChanged(
        val experimentName: String,
        val group: String
    ) : SecretSettingsAction()
    data class BackendEnvChanged(val value: String) : SecretSettingsAction()
    object Save : SecretSettingsAction()
    object AnalyticsHistoryClick : SecretSettingsAction()
}
