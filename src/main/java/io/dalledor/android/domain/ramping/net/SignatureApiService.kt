/*
 * Declares Retrofit GET calls to two signing endpoints, each returned as an RxJava Single that
 * makes the request when subscribed.
 */
package io.dalledor.android.domain.ramping.net

import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface SignatureApiService {

    @CheckReturnValue
    @GET("mercuryo-signature")
    fun signAddressMercuryo(
        @Query("address") address: String,
        @Query("widgetId") widgetId: String,
    ): Single<String>

    /**
     * The URL is sent as the urlToSign query value, and the raw body comes back for the caller to
     * read.
     */
    @CheckReturnValue
    @GET("moonpay-signature")
    fun signUrlMoonPay(
        @Query("urlToSign") address: String
    ): Single<ResponseBody>
}
