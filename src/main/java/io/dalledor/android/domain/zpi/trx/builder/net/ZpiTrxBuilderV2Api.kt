/*
 * Retrofit call that fetches swap quotes, with the query parameters passed in as a map.
 */
package io.dalledor.android.domain.zpi.trx.builder.net

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

interface ZpiTrxBuilderV2Api {
    @GET(STREAM_SWAP)
    @Streaming
    fun swapQuotesStream(@QueryMap params: Map<String, String>): Observable<ResponseBody>
}

const val STREAM_SWAP = "/transaction/stream-swap-quotes/v1"
