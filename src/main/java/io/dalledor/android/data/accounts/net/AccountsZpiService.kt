/*
 * Declares the Retrofit interface for the wallet endpoints, whose paths are the constants below.
 * Each call POSTs a JSON request and returns an RxJava Single that emits once per request.
 * getGroupedPositions emits only the decoded body, so a non-2xx status reaches the subscriber as
 * an error. The other three wrap the body in Response, so callers must check the status
 * themselves.
 */
package io.dalledor.android.data.accounts.net

import io.reactivex.Single
import io.dalledor.android.data.accounts.net.requests.GetGroupedPositionsRequest
import io.dalledor.android.data.accounts.net.requests.GetWalletPortfolioRequest
import io.dalledor.android.data.accounts.net.requests.GetWalletPositionsRequest
import io.dalledor.android.data.accounts.net.requests.WalletPnLRequest
import io.dalledor.android.data.accounts.net.response.AddressPositionResponse
import io.dalledor.android.data.accounts.net.response.GroupedPositionsResponse
import io.dalledor.android.data.accounts.net.response.WalletPnLResponse
import io.dalledor.android.data.accounts.net.response.WalletPortfolioResponse
import io.dalledor.android.data.zpi.net.response.ZpiGenericResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Each path begins with '/', so it replaces any path part of the base URL and keeps only its host.
 */
private const val WALLET_GET_GROUPED_POSITIONS = "/wallet/get-grouped-positions/v1"
private const val WALLET_GET_PORTFOLIO = "/wallet/get-portfolio/v1"
private const val WALLET_GET_POSITIONS = "/wallet/get-positions/v1"
private const val WALLET_PNL = "/wallet/get-pnl/v1"

/**
 * All calls POST a JSON body. The three calls that take mobileWalletProvider send it as the
 * Dalledor-Wallet-Provider header.
 */
interface AccountsZpiService {
    @POST(WALLET_GET_GROUPED_POSITIONS)
    @Headers("Content-Type: application/json")
    fun getGroupedPositions(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Body request: GetGroupedPositionsRequest,
    ): Single<ZpiGenericResponse<GroupedPositionsResponse>>

    /**
     * Unlike the other three calls, this one sends no Dalledor-Wallet-Provider header.
     */
    @POST(WALLET_PNL)
    @Headers("Content-Type: application/json")
    fun getWalletPnL(
        @Body request: WalletPnLRequest,
    ): Single<Response<ZpiGenericResponse<WalletPnLResponse>>>

    /**
     * A failed HTTP status still arrives as a successful emission here, with an error body instead
     * of a parsed one.
     */
    @POST(WALLET_GET_PORTFOLIO)
    @Headers("Content-Type: application/json")
    fun getWalletPortfolio(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Body request: GetWalletPortfolioRequest,
    ): Single<Response<ZpiGenericResponse<WalletPortfolioResponse>>>

    @POST(WALLET_GET_POSITIONS)
    @Headers("Content-Type: application/json")
    fun getWalletPositions(
        @Header("Dalledor-Wallet-Provider") mobileWalletProvider: String,
        @Body request: GetWalletPositionsRequest,
    ): Single<Response<ZpiGenericResponse<List<AddressPositionResponse>>>>
}
