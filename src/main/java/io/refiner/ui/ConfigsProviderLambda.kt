/*
 * Supplies RefinerConfigs by looking it up in the view model's Koin container on every call.
 */
package io.refiner.ui

import io.refiner.shared.model.RefinerConfigs

internal class ConfigsProviderLambda(
    private val viewModel: RefinerSurveyViewModel,
) : () -> RefinerConfigs {
    override fun invoke(): RefinerConfigs {
        return viewModel.koin.get<RefinerConfigs>()
    }
}
