/*
 * Retrofit interface that fetches tether prices in a fixed set of currencies, with the whole query
 * hard-coded.
 */
package io.dalledor.android.core.data.net.api

import io.reactivex.Single
import io.dalledor.android.core.data.model.net.response.ExchangeRateResponse
import retrofit2.http.GET

interface ExchangeRateApiService {

    @GET("price?ids=tether&vs_currencies=EUR,RUB,KRW,GBP,CAD,AUD,JPY,TRY,INR,NZD,ZAR,ETH,BTC,CNY")
    fun fetchFiatExchangeRates(): Single<ExchangeRateResponse>

}
