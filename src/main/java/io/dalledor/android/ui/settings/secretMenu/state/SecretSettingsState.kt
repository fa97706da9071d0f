/*
 * Holds secret settings data: backend value, uuid and nested override maps, all defaulting to
 * empty.
 */
package io.dalledor.android.ui.settings.secretMenu.state

import io.dalledor.android.core.arch.State

data class SecretSettingsState(
    val backendEnvValue: String = "",
    val uuid: String = "",
    val statsigOverrides: Map<String, Map<String, Any>> = emptyMap(),
) : State
