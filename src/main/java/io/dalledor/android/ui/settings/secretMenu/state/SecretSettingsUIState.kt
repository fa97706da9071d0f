/*
 * Describes what the secret settings screen draws: backend value, uuid, experiment items and
 * whether analytics history shows, defaulting to empty or false.
 */
package io.dalledor.android.ui.settings.secretMenu.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.settings.secretMenu.models.ExperimentUIItem

@ComposeImmutable
data class SecretSettingsUIState(
    val backendEnvValue: String = "",
    val uuid: String = "",
    val experiments: List<ExperimentUIItem> = emptyList(),
    val isAnalyticsHistoryVisible: Boolean = false,
) : UIState
