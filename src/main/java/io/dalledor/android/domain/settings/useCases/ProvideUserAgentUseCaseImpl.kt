/*
 * Supplies a fixed user-agent string, and each call returns the same constant.
 */
package io.dalledor.android.domain.settings.useCases

import javax.inject.Inject

class ProvideUserAgentUseCaseImpl @Inject constructor() : SettingsUseCasesProvider.ProvideUserAgentUseCase {

    override operator fun invoke(): String = "Zerion/Android/400100"
}
