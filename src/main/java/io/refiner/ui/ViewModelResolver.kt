@file:OptIn(KoinInternalApi::class)

package io.refiner.ui

import org.koin.core.annotation.KoinInternalApi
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
