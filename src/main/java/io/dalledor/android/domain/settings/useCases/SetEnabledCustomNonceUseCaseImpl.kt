/*
 * Turns the custom nonce developer option on or off by writing DevToolsPreference.isCustomNonceOn,
 * which GetEnabledCustomNonceUseCaseImpl reads back.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Inject

class SetEnabledCustomNonceUseCaseImpl @Inject constructor(
    private val devToolsPreference: DevToolsPreference
) : SettingsUseCasesProvider.SetEnabledCustomNonceUseCase {

    override operator fun invoke(enabled: Boolean) {
        devToolsPreference.isCustomNonceOn = enabled
    }
}
