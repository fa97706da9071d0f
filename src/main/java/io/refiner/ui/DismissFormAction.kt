/*
 * Builds a dismiss request for one form from the view model's app info and configured status bar
 * height, then passes the states from the model's dismissForm call to a DismissFormStateCollector
 * bound to the same view model.
 */
package io.refiner.ui

import io.refiner.shared.model.request.FormActionRequest

/**
 * Sends a dismiss request for the given form and collects the resulting states.
 */
internal class DismissFormAction(
    private val viewModel: RefinerSurveyViewModel,
    private val formUuid: String
) {
    suspend fun run() {
        // Platform, OS and SDK values are read from appInfo on each run, not captured at
        // construction.
        viewModel.refinerModel
            .dismissForm(
                request = FormActionRequest(
                    formUuid = formUuid,
                    mobilePlatform = viewModel.appInfo.platform,
                    mobileOsVersion = viewModel.appInfo.osVersion,
                    mobileSdkVersion = viewModel.appInfo.sdkVersion,
                    statusBarHeight = viewModel.refinerConfigs.statusBarHeight
                )
            )
            .collect(DismissFormStateCollector(viewModel))
    }
}
