/*
 * Declares the Retrofit endpoints for the actions and avatars APIs, with paths relative to the
 * Retrofit base URL. Responses arrive as RxJava types, so nothing is sent until the result is
 * subscribed.
 */
package io.dalledor.android.domain.dna.net

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.dalledor.android.domain.dna.models.DnaResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DnaApiService {
    @CheckReturnValue
    @POST("actions")
    fun postAction(@Body jsonBody: DnaActionRequestBody): Single<DnaResponse.Success>

    @CheckReturnValue
    @GET("avatars/{generation}/{id}")
    fun getAvatar(@Path("generation") generation: String, @Path("id") id: String): Completable
}
