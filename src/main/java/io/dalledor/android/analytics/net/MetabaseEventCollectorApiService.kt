/*
 * Retrofit endpoint that posts an event map as JSON to a per-call path; "client_error" posts to
 * "client_error/".
 */
package io.dalledor.android.analytics.net

import io.reactivex.Completable
import io.reactivex.annotations.CheckReturnValue
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface MetabaseEventCollectorApiService {
    /**
     * Nothing is sent until the returned Completable is subscribed.
     */
    @CheckReturnValue
    @POST("{requestName}/")
    @Headers("content-type: application/json")
    fun postEvent(
        @Path("requestName") requestName: String,
        @Body analyticsEvent: HashMap<String, Any>,
    ): Completable
}
