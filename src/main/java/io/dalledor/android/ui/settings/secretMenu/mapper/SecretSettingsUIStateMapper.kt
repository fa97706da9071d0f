/*
 * Builds the secret settings screen's UI state from the domain state. The backend environment
 * value and uuid are copied through unchanged. Every experiment in the combined experiment list
 * becomes an ExperimentUIItem with its selected group resolved. The mapper has no fields, so each
 * invoke call recomputes the list from the current overrides and Statsig.
 */
package io.dalledor.android.ui.settings.secretMenu.mapper

import com.statsig.androidsdk.Statsig

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.data.feature.flags.combinedListOfAllExperiments
import io.dalledor.android.ui.settings.secretMenu.models.ExperimentUIItem
import io.dalledor.android.ui.settings.secretMenu.presentation.SecretSettingsAction
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsState
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsUIState

import javax.inject.Inject

class SecretSettingsUIStateMapper @Inject constructor() : UIMapper<SecretSettingsState, SecretSettingsUIState, SecretSettingsAction> {

    override suspend fun invoke(
        state: SecretSettingsState,
        actionHandler: (SecretSettingsAction) -> Unit
    ): SecretSettingsUIState {
        val backendEnvValue = state.backendEnvValue
        val uuid = state.uuid

        // Each entry is a pair of experiment name and its group names. The name is the key for
        // both the override map and the Statsig config lookup.
        val experiments = combinedListOfAllExperiments.map {
            val title = it.first
            val groups = it.second
            // Local override first, then the group assigned by Statsig, then the first known group
            val defaultGroupName = state.statsigOverrides[it.first]?.get("group_name") as? String
                ?: Statsig.getConfig(it.first).getGroupName()
                ?: it.second.first()
            ExperimentUIItem(
                title = title,
                selectedGroupName = defaultGroupName,
                groups = groups,
            )
        }

        return SecretSettingsUIState(
            backendEnvValue = backendEnvValue,
            uuid = uuid,
            experiments = experiments,
            false
        )
    }
}
