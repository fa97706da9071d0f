/*
 * Sends each survey-server call as a POST with a JSON body and decodes the answer into a
 * BaseResponse. Each public call serializes its typed request and passes it to post with a fixed
 * path. post builds the URL, sets the project header, logs the request and the answer, and turns a
 * blank body into an empty response.
 */
package io.refiner.shared.api

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Posts each request as JSON to [Environment.baseUrl] plus the call's path, with the project in the
 * "X-Project-Id" header. A status outside 2xx throws.
 */
class RefinerApiImpl(
    private val logger: Logger,
    engine: HttpClientEngine,
    private val environment: Environment,
) : RefinerApi {
    /**
     * expectSuccess makes Ktor throw a ResponseException for a non-2xx status, so post reaches
     * decoding only on success.
     */
    private val client = HttpClient(engine) { expectSuccess = true }
    /**
     * Unknown fields in the answer are ignored, and null request properties are left out of the
     * body rather than sent as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    /**
     * encodeToString picks the serializer from the request's static type.
     */
    override suspend fun identifyUser(projectId: String, request: IdentifyUserRequest) =
        post("identify-user", projectId, json.encodeToString(request))

    override suspend fun trackEvent(projectId: String, request: TrackEventRequest) =
        post("track-event", projectId, json.encodeToString(request))

    override suspend fun trackScreen(projectId: String, request: TrackScreenRequest) =
        post("track-screen", projectId, json.encodeToString(request))

    override suspend fun ping(projectId: String, request: PingRequest) =
        post("ping", projectId, json.encodeToString(request))

    override suspend fun showForm(projectId: String, request: ShowFormRequest) =
        post("show-form", projectId, json.encodeToString(request))

    override suspend fun submitForm(projectId: String, request: SubmitFormRequest) =
        post("submit-form", projectId, json.encodeToString(request))

    override suspend fun dismissForm(projectId: String, request: FormActionRequest) =
        post("dismiss-form", projectId, json.encodeToString(request))

    override suspend fun markFormAsShown(projectId: String, request: FormActionRequest) =
        post("mark-form-as-shown", projectId, json.encodeToString(request))

    private suspend fun post(path: String, projectId: String, body: String): BaseResponse {
        val url = environment.baseUrl.trimEnd('/') + "/" + path
        logger.d { "POST $url $body" }
        val text = client.post(url) {
            header("X-Project-Id", projectId)
            contentType(ContentType.Application.Json)
            setBody(body)
        }.bodyAsText()
        logger.d { "$path -> $text" }
        // A blank body becomes a default BaseResponse instead of a decode error.
        return if (text.isBlank()) BaseResponse() else json.decodeFromString(BaseResponse.serializer(), text)
    }
}
