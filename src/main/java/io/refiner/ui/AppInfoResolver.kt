@file:OptIn(KoinInternalApi::class)

package io.refiner.ui

import org.koin.core.annotation.KoinInternalApi
import io.refiner.shared.AppInfo

/**
 * Resolves the [AppInfo] dependency from the current DI scope.
 */
internal class AppInfoResolver(
    private val viewModel: RefinerSurveyViewModel
) : () -> AppInfo {

    /**
     * Resolves [AppInfo] from the current DI scope on each invocation.
     */
    override fun invoke(): AppInfo =
        viewModel.koin.scopeRegistry.rootScope.get()
}
