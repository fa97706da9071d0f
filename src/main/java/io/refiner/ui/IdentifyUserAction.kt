/*
 * Sends the given user identity to the view model's model, together with platform, OS and SDK
 * details and the status bar height, and passes the resulting states to an
 * IdentifyUserStateCollector.
 */
package io.refiner.ui

import io.refiner.shared.model.request.IdentifyUserRequest

/**
 * Sends an identify-user request and collects the resulting states.
 */
internal class IdentifyUserAction(
    private val viewModel: RefinerSurveyViewModel,
    private val userId: Any?,
    private val email: String?,
    private val name: String?,
    private val phone: String?
) {
    suspend fun run() {
        // userId, email, name and phone are forwarded exactly as given, nulls included; this class
        // applies no checks or defaults.
        viewModel.refinerModel.identifyUser(
            request = IdentifyUserRequest(
                userId = userId,
                email = email,
                name = name,
                phone = phone,
                platform = viewModel.appInfo.platform,
                osVersion = viewModel.appInfo.osVersion,
                sdkVersion = viewModel.appInfo.sdkVersion,
                statusBarHeight = viewModel.refinerConfigs.statusBarHeight
            )
        ).collect(IdentifyUserStateCollector(viewModel))
    }
}
