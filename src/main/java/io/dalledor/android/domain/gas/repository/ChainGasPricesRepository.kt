/*
 * Declares the gas price operations for a chain: fetching a network response, saving it as speed
 * rows, reading those rows back and observing a price built from them.
 */
package io.dalledor.android.domain.gas.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.domain.gas.net.response.ChainGasPricesZpiResponse

interface ChainGasPricesRepository {
    fun fetchGasPrices(chain: String): Single<ChainGasPricesZpiResponse>
    fun saveGasPrices(response: ChainGasPricesZpiResponse, chainSlug: String)
    fun getTransactionSpeeds(chainSlug: String): List<SpeedTransactionDB>
    fun observeCustomGasPrice(chainSlug: String): Flowable<GasPriceEntity>
}
