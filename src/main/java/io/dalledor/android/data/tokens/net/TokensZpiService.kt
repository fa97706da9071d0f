/*
 * Retrofit interface for the token endpoints: asset details, price chart, full info and PnL
 * calculation. Each call sends the wallet provider header and returns a Single that runs the
 * request on subscription and wraps the body in ZpiGenericResponse. Three of them post JSON
 * bodies.
 */
package io.dalledor.android.data.tokens.net

import io.reactivex.Single
import io.dalledor.android.data.tokens.net.requests.CalculateTokenPnlRequest
import io.dalledor.android.data.tokens.net.requests.GeTokenChartRequest
import io.dalledor.android.data.tokens.net.requests.GetTokenDetailsRequest
import io.dalledor.android.data.tokens.net.responses.CalculatedTokenPnlResponse
import io.dalledor.android.data.tokens.net.responses.TokenChartResponse
import io.dalledor.android.data.tokens.net.responses.TokenDetailsResponse
import io.dalledor.android.data.tokens.net.responses.TokenFullInfoResponse
import io.dalledor.android.data.zpi.net.response.ZpiGenericResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve against the host root and drop any path in the base URL,
 * while paths without one are appended to that path.
 */
private const val V1 = "v1"

private const val WALLET_GET_ASSET_DETAILS = "/wallet/get-asset-details/$V1"

private const val GET_TOKEN_CHART = "asset/get-fungible-chart/$V1"

private const val GET_TOKEN_FULL_INFO = "/asset/get-fungible-full-info/$V1"

private const val CALCULATE_TOKEN_PNL = "asset/get-fungible-pnl/$V1"

interface TokensZpiService {

    @Headers("Content-Type: application/json")
    @POST(WALLET_GET_ASSET_DETAILS)
    fun getDetails(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Body request: GetTokenDetailsRequest
    ): Single<ZpiGenericResponse<TokenDetailsResponse>>

    @Headers("Content-Type: application/json")
    @POST(GET_TOKEN_CHART)
    fun getChart(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Body request: GeTokenChartRequest
    ): Single<ZpiGenericResponse<TokenChartResponse>>

    /**
     * Full info is the only GET here; fungibleId and currency go into the query string, where
     * Retrofit URL-encodes them.
     */
    @GET(GET_TOKEN_FULL_INFO)
    @Headers("Content-Type: application/json")
    fun getFullInfo(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Query("fungibleId") fungibleId: String,
        @Query("currency") currency: String,
    ): Single<ZpiGenericResponse<TokenFullInfoResponse>>

    @Headers("Content-Type: application/json")
    @POST(CALCULATE_TOKEN_PNL)
    fun calculatePnl(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Body request: CalculateTokenPnlRequest
    ): Single<ZpiGenericResponse<CalculatedTokenPnlResponse>>
}
