/*
 * Asks the model to show a form, sending device and SDK details, and passes each returned state to
 * ShowFormStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.ShowFormRequest

internal suspend fun showFormLambda(
    viewModel: RefinerSurveyViewModel,
    ignoreActive: Boolean = false,
    surveyId: String? = null
) {
    // With the default arguments, formId is null and ignoreActive is false; a surveyId that is
    // given is sent as formId.
    viewModel.refinerModel.showForm(
        ShowFormRequest(
            ignoreActive = ignoreActive,
            formId = surveyId,
            platform = viewModel.appInfo.platform,
            osVersion = viewModel.appInfo.osVersion,
            libVersion = viewModel.appInfo.sdkVersion,
            statusBarHeight = viewModel.refinerConfigs.statusBarHeight,
        )
    )
        .collect(
            ShowFormStateCollector(viewModel)
        )
}
