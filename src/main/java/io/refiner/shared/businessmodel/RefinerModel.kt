/*
 * Builds each request the SDK sends to the survey server and runs it as a cold flow. The overloads
 * that take plain values fill in the platform, the OS and SDK versions from AppInfo, and the
 * status bar height from the configs. The overloads that take a request stamp it with the stored
 * user id and signature. They then hand it to send, which calls the API with the project id and
 * turns the outcome into two DataState emissions. trackScreen records the screen name that later
 * pings and submissions built here carry.
 */
package io.refiner.shared.businessmodel

import com.russhwolf.settings.Settings
import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.api.RefinerApi
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.inject

/**
 * The SDK's calls to the survey server. Each sends one request for the current project and user (both
 * read from the SDK's settings) and emits a loading state, then the answer or the failure.
 */
class RefinerModel : LibKoinComponent {
    /**
     * Resolved lazily from Koin on first use, so these must be registered before any call here
     * runs.
     */
    private val api: RefinerApi by inject()
    private val settings: Settings by inject()
    private val appInfo: AppInfo by inject()
    private val configs: RefinerConfigs by inject()

    /** The screen last tracked; pings and submissions report it. */
    var screenName: String? = null
        private set

    /**
     * These are getters, so settings are read again on every access. A project id stored in
     * settings wins over the configured one, and userId and signature are null until stored. The
     * send lambdas read them when a flow is collected, not when the method is called.
     */
    private val projectId get() = settings.getStringOrNull("PROJECT_ID") ?: configs.projectId
    private val userId get() = settings.getStringOrNull("USER_ID")
    private val signature get() = settings.getStringOrNull("SIGNATURE")

    fun identifyUser(userId: String, contactAttributes: Any?, locale: String?, signature: String?) = identifyUser(
        request = IdentifyUserRequest(
            userId = userId,
            contactAttributes = contactAttributes,
            locale = locale,
            signature = signature,
            platform = appInfo.platform,
            osVersion = appInfo.osVersion,
            sdkVersion = appInfo.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
    )

    /**
     * Sent as given: unlike the other calls, the user id and signature come from the request, not
     * from settings.
     */
    fun identifyUser(request: IdentifyUserRequest) = send { api.identifyUser(it, request) }

    fun trackEvent(eventName: String) = trackEvent(
        TrackEventRequest(
            name = eventName,
            platform = appInfo.platform,
            osVersion = appInfo.osVersion,
            libVersion = appInfo.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
    )

    fun trackEvent(request: TrackEventRequest) = send {
        // The copy replaces whatever contact id and signature the request held with the stored
        // ones, null included.
        api.trackEvent(it, request.copy(contactRemoteId = userId, contactRemoteIdSignature = signature))
    }

    fun trackScreen(screenName: String) = trackScreen(
        TrackScreenRequest(
            name = screenName,
            platform = appInfo.platform,
            osVersion = appInfo.osVersion,
            libVersion = appInfo.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
    )

    fun trackScreen(request: TrackScreenRequest): Flow<DataState<BaseResponse>> {
        // Set as soon as this is called, before the flow is collected and whether or not the call
        // then succeeds.
        screenName = request.name
        return send { api.trackScreen(it, request.copy(contactRemoteId = userId, contactRemoteIdSignature = signature)) }
    }

    /**
     * Takes screenName as it is now; a later trackScreen doesn't change a request already built.
     */
    fun ping() = ping(
        PingRequest(
            screenName = screenName,
            platform = appInfo.platform,
            osVersion = appInfo.osVersion,
            libVersion = appInfo.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
    )

    fun ping(request: PingRequest) = send {
        api.ping(it, request.copy(contactRemoteId = userId, contactRemoteIdSignature = signature))
    }

    fun showForm(formUuid: String, force: Boolean) = showForm(
        ShowFormRequest(
            ignoreActive = force,
            formId = formUuid,
            platform = appInfo.platform,
            osVersion = appInfo.osVersion,
            libVersion = appInfo.sdkVersion,
            statusBarHeight = configs.statusBarHeight
        )
    )

    fun showForm(request: ShowFormRequest) = send {
        api.showForm(it, request.copy(contactRemoteId = userId, contactRemoteIdSignature = signature))
    }

    /**
     * contactAttributes goes out as the request's answer, serialized under "data", and
     * accountAttributes as its metadata.
     */
    fun submitForm(contactAttributes: Any?, accountAttributes: Any?, formUuid: String) =
        submitForm(submitRequest(contactAttributes, accountAttributes, formUuid, partial = false))

    fun submitForm(request: SubmitFormRequest) = send {
        api.submitForm(it, request.copy(contactRemoteId = userId, contactRemoteIdSignature = signature))
    }

    fun partialSubmitForm(contactAttributes: Any?, accountAttributes: Any?, formUuid: String) =
        partialSubmitForm(request = submitRequest(contactAttributes, accountAttributes, formUuid, partial = true))

    /**
     * Forces partial to true whatever the request says, then sends it through submitForm so it
     * gets the same user stamping.
     */
    fun partialSubmitForm(request: SubmitFormRequest) = submitForm(request.copy(partial = true))

    fun dismissForm(formUuid: String) = dismissForm(request = formAction(formUuid))

    fun dismissForm(request: FormActionRequest) = send { api.dismissForm(it, request.withUser()) }

    fun markFormAsShown(formUuid: String) = markFormAsShown(request = formAction(formUuid))

    fun markFormAsShown(request: FormActionRequest) = send { api.markFormAsShown(it, request.withUser()) }

    private fun submitRequest(answers: Any?, metadata: Any?, formUuid: String, partial: Boolean) = SubmitFormRequest(
        formUuid = formUuid,
        answer = answers,
        data = metadata,
        partial = partial,
        screenName = screenName,
        platform = appInfo.platform,
        osVersion = appInfo.osVersion,
        libVersion = appInfo.sdkVersion,
        statusBarHeight = configs.statusBarHeight
    )

    private fun formAction(formUuid: String) = FormActionRequest(
        formUuid = formUuid,
        mobilePlatform = appInfo.platform,
        mobileOsVersion = appInfo.osVersion,
        mobileSdkVersion = appInfo.sdkVersion,
        statusBarHeight = configs.statusBarHeight
    )

    private fun FormActionRequest.withUser() = copy(contactRemoteId = userId, contactRemoteIdSignature = signature)

    /**
     * Cold: nothing is sent until collection, and each collection makes the call again. It emits a
     * loading state first, then one state with the answer or with the exception's message. When
     * the message is null, toString is used instead, and empty is false in every state.
     */
    private fun send(call: suspend (projectId: String) -> BaseResponse): Flow<DataState<BaseResponse>> = flow {
        emit(DataState(null, null, true, false))
        val state = try {
            DataState(call(projectId), null, false, false)
        } catch (e: Exception) {
            DataState<BaseResponse>(null, e.message ?: e.toString(), false, false)
        }
        emit(state)
    }
}
