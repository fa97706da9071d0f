/*
 * Reports whether the custom nonce developer option is on, reading the DevToolsPreference flag
 * that SetEnabledCustomNonceUseCaseImpl writes.
 */
package io.dalledor.android.domain.settings.useCases

import io.dalledor.data.settings.store.DevToolsPreference

import javax.inject.Inject

class GetEnabledCustomNonceUseCaseImpl @Inject constructor(
    private val devToolsPreference: DevToolsPreference
) : SettingsUseCasesProvider.GetEnabledCustomNonceUseCase {

    override operator fun invoke(): Boolean = devToolsPreference.isCustomNonceOn
}
