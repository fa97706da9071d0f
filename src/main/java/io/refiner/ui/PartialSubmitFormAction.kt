/*
 * Reports a form's answers so far without completing it: the request has partial fixed to true,
 * carries the model's screen name and app info, and its resulting states go to a
 * PartialSubmitFormStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.SubmitFormRequest

/**
 * Sends a partial submit request and collects the resulting states.
 */
internal class PartialSubmitFormAction(
    private val viewModel: RefinerSurveyViewModel,
    private val formUuid: Any?,
    private val answers: Any?,
    private val source: String?
) {
    suspend fun run() {
        // screenName is read from refinerModel on each run; formUuid, answers and source pass
        // through untyped and may be null, and the SDK version fills libVersion.
        viewModel.refinerModel
            .partialSubmitForm(
                request = SubmitFormRequest(
                    formUuid = formUuid,
                    answer = answers,
                    partial = true,
                    source = source,
                    screenName = viewModel.refinerModel.screenName,
                    platform = viewModel.appInfo.platform,
                    osVersion = viewModel.appInfo.osVersion,
                    libVersion = viewModel.appInfo.sdkVersion,
                    statusBarHeight = viewModel.refinerConfigs.statusBarHeight
                )
            )
            .collect(PartialSubmitFormStateCollector(viewModel))
    }
}
