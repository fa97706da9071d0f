/*
 * Sends a ping that carries the model's screen name, the platform, the OS and SDK versions, and
 * the status bar height, then passes each returned state to PingStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.PingRequest

internal suspend fun pingLambda(
    viewModel: RefinerSurveyViewModel
) {
    viewModel.refinerModel.ping(
        PingRequest(
            screenName = viewModel.refinerModel.screenName,
            platform = viewModel.appInfo.platform,
            osVersion = viewModel.appInfo.osVersion,
            libVersion = viewModel.appInfo.sdkVersion,
            statusBarHeight = viewModel.refinerConfigs.statusBarHeight
        )
    )
        .collect(PingStateCollector(viewModel))

}
