/*
 * Submits answers and optional metadata with screen and device details, then passes each returned
 * state to SubmitFormStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.SubmitFormRequest

internal suspend fun submitFormLambda(
    viewModel: RefinerSurveyViewModel,
    answers: Any?,
    metadata: Any? = null,
    cancelledAt: String? = null
) {
    // Every request is marked as a full submission because partial is false; cancelledAt defaults
    // to null, and answers and metadata are passed on untyped.
    viewModel.refinerModel.submitForm(
        SubmitFormRequest(
            answer = answers,
            data = metadata,
            cancelledAt = cancelledAt,
            screenName = viewModel.refinerModel.screenName,
            platform = viewModel.appInfo.platform,
            osVersion = viewModel.appInfo.osVersion,
            libVersion = viewModel.appInfo.sdkVersion,
            statusBarHeight = viewModel.refinerConfigs.statusBarHeight,
            partial = false,
        )
    )
        .collect(SubmitFormStateCollector(viewModel))
}
