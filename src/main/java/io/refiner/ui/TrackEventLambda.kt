/*
 * Reports a named event with the platform, the OS and SDK versions and the status bar height, but
 * no screen name, and passes each returned state to TrackEventStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.TrackEventRequest

internal suspend fun trackEventLambda(
    viewModel: RefinerSurveyViewModel,
    eventName: String,
) {

    viewModel.refinerModel.trackEvent(
        TrackEventRequest(
            name = eventName,
            platform = viewModel.appInfo.platform,
            osVersion = viewModel.appInfo.osVersion,
            libVersion = viewModel.appInfo.sdkVersion,
            statusBarHeight = viewModel.refinerConfigs.statusBarHeight,
        )
    ).collect(TrackEventStateCollector(viewModel))

}
