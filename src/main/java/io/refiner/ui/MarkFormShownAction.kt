/*
 * Builds a shown report for one form from the view model's app info and status bar height, then
 * passes the states returned by markFormAsShown to a MarkFormAsShownStateCollector bound to the
 * same view model.
 */
package io.refiner.ui

import io.refiner.shared.model.request.FormActionRequest

/**
 * Reports the given form as shown and collects the resulting states.
 */
internal class MarkFormShownAction(
    private val viewModel: RefinerSurveyViewModel,
    private val formUuid: String
) {
    suspend fun run() {
        // Uses the same FormActionRequest shape as the dismiss action; only the model call and the
        // collector differ.
        viewModel.refinerModel
            .markFormAsShown(
                request = FormActionRequest(
                    formUuid = formUuid,
                    mobilePlatform = viewModel.appInfo.platform,
                    mobileOsVersion = viewModel.appInfo.osVersion,
                    mobileSdkVersion = viewModel.appInfo.sdkVersion,
                    statusBarHeight = viewModel.refinerConfigs.statusBarHeight
                )
            )
            .collect(MarkFormAsShownStateCollector(viewModel))
    }
}
