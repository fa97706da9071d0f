/*
 * Reports whether test networks are enabled, reading the enabledTestNets flag in
 * DevToolsPreference that SetEnabledTestNetsUseCaseImpl writes.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Inject

class GetEnabledTestNetsUseCaseImpl @Inject constructor(
    private val devToolsPreference: DevToolsPreference
) : SettingsUseCasesProvider.GetEnabledTestNetsUseCase {

    override operator fun invoke(): Boolean = devToolsPreference.enabledTestNets
}
