/*
 * Retrofit interface for wallet export entries: addEntry posts an exported body and returns the
 * entry response, and getMessage reads one entry back by its id.
 */
package io.dalledor.android.core.data.net.api

import io.reactivex.Observable
import io.dalledor.android.core.data.model.net.response.WalletEntryResponse
import io.dalledor.android.core.data.model.net.response.WalletExportedBody
import io.dalledor.android.core.data.model.net.response.WalletExporterResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletExporterApiService {

    /**
     * Retrofit URL-encodes dataID before placing it in the path segment.
     */
    @GET("entries/{id}")
    fun getMessage(@Path("id") dataID: String): Observable<WalletExporterResponse>

    @POST("entries")
    fun addEntry(@Body walletExportedBody: WalletExportedBody): Observable<WalletEntryResponse>

}
