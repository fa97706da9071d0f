package io.refiner.shared.api

import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest

/**
 * The survey server's calls, each made for one project. Every answer may carry a survey to show.
 */
interface RefinerApi {
    suspend fun identifyUser(projectId: String, request: IdentifyUserRequest): BaseResponse

    suspend fun trackEvent(projectId: String, request: TrackEventRequest): BaseResponse

    suspend fun trackScreen(projectId: String, request: TrackScreenRequest): BaseResponse

    suspend fun ping(projectId: String, request: PingRequest): BaseResponse

    suspend fun showForm(projectId: String, request: ShowFormRequest): BaseResponse

    /** Full and partial submissions alike; [SubmitFormRequest.partial] tells them apart. */
    suspend fun submitForm(projectId: String, request: SubmitFormRequest): BaseResponse

    suspend fun dismissForm(projectId: String, request: FormActionRequest): BaseResponse

    suspend fun markFormAsShown(projectId: String, request: FormActionRequest): BaseResponse
}
