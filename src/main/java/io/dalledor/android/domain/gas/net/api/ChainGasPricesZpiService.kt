/*
 * Retrofit service for the v1 gas-price endpoint, taking the chain as a query parameter and
 * returning an RxJava Single.
 */
package io.dalledor.android.domain.gas.net.api

import io.reactivex.Single
import io.dalledor.android.domain.gas.net.response.ChainGasPricesZpiResponse

import retrofit2.http.GET
import retrofit2.http.Query

private const val GAS_PRICES_V1 = "/chain/get-gas-prices/v1"

interface ChainGasPricesZpiService {

    @GET(GAS_PRICES_V1)
    fun getGasPricesV1(@Query("chain") chain: String): Single<ChainGasPricesZpiResponse>
}
