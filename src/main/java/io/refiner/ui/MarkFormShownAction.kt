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
        viewModel.refinerModel
            .markFormAsShown(
                request = FormActionRequest(
                    formUuid = formUuid,
                    platform = viewModel.appInfo.platform,
                    osVersion = viewModel.appInfo.osVersion,
                    sdkVersion = viewModel.appInfo.sdkVersion,
                    statusBarHeight = viewModel.refinerConfigs.statusBarHeight
                )
            )
            .collect(MarkFormAsShownStateCollector(viewModel = viewModel))
    }
}
