package io.refiner.ui

import io.refiner.shared.LibKoinContext

/**
 * Resolves the `RefinerSurveyViewModel` instance from the current DI scope.
 */
internal object ViewModelResolver : () -> RefinerSurveyViewModel {

    /**
     * Returns the current `RefinerSurveyViewModel` from the root DI scope.
     */
    override fun invoke(): RefinerSurveyViewModel =
        LibKoinContext.koinApp.koin.scopeRegistry.rootScope.get()
}
