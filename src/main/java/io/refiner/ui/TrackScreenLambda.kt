/*
 * Sends a track-screen request named by the screenName argument rather than
 * refinerModel.screenName, along with the platform, the OS and SDK versions and the status bar
 * height; each returned state goes to TrackScreenStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.TrackScreenRequest

internal suspend fun trackScreenLambda(
    viewModel: RefinerSurveyViewModel,
    screenName: String
) {

    viewModel.refinerModel.trackScreen(
        TrackScreenRequest(
            name = screenName,
            platform = viewModel.appInfo.platform,
            osVersion = viewModel.appInfo.osVersion,
            libVersion = viewModel.appInfo.sdkVersion,
            statusBarHeight = viewModel.refinerConfigs.statusBarHeight,
        )
    )
        .collect(TrackScreenStateCollector(viewModel))

}
