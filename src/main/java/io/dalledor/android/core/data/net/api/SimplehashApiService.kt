/*
 * Retrofit interface that posts an NFT spam report, and the Completable reports only success or
 * failure.
 */
package io.dalledor.android.core.data.net.api

import io.reactivex.Completable
import io.dalledor.android.core.data.model.net.requests.ReportSpamNftRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SimplehashApiService {

    @POST("nfts/report/spam")
    fun reportSpamNft(
        @Body request: ReportSpamNftRequest,
    ): Completable
}
