/*
 * Retrofit interface for the v2 authorization endpoints: it checks the auth status for a token,
 * requests a generated message for an address and submits an authorize request body. Every path is
 * built from one shared prefix constant.
 */
package io.dalledor.android.core.data.net.api

import io.reactivex.Single
import io.dalledor.android.core.data.model.net.requests.AuthorizeProfileRequest
import io.dalledor.android.core.data.model.net.response.AuthorizeResponse
import io.dalledor.android.core.data.model.net.response.CheckAuthStateResponse
import io.dalledor.android.core.data.model.net.response.GeneratedMessageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Private to this file, so only the endpoints below share this prefix.
 */
private const val AUTHORIZATION_API_V2 = "api/v2/auth"

interface AuthorizationApiService {

    /**
     * The token is sent as given in the Authorization header, and nothing is prefixed to it here.
     */
    @GET(AUTHORIZATION_API_V2)
    fun checkAuthorizationStatus(
        @Header("Authorization") token: String,
    ): Single<CheckAuthStateResponse>

    /**
     * Retrofit URL-encodes the address before placing it in the path segment.
     */
    @POST("$AUTHORIZATION_API_V2/{address}/generate_message/")
    fun generateAuthorizationMessage(
        @Path("address") address: String,
    ): Single<GeneratedMessageResponse>

    @POST("$AUTHORIZATION_API_V2/authorize/")
    fun authorize(
        @Body request: AuthorizeProfileRequest,
    ): Single<AuthorizeResponse>
}
