/*
 * Turns test networks on or off by writing DevToolsPreference.enabledTestNets, the flag that
 * GetEnabledTestNetsUseCaseImpl reads back afterwards.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Inject

class SetEnabledTestNetsUseCaseImpl @Inject constructor(
    private val devToolsPreference: DevToolsPreference
) : SettingsUseCasesProvider.SetEnabledTestNetsUseCase {

    override operator fun invoke(enabled: Boolean) {
        devToolsPreference.enabledTestNets = enabled
    }
}
