/*
 * Links a remote service with a local DAO, with every operation keyed by chain slug. Fetched
 * responses are mapped into speed rows and saved. Reads and observations go back through the DAO.
 */
package io.dalledor.android.domain.gas.repository

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.model.mappers.CustomGasPriceCreator
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.type
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.gas.net.api.ChainGasPricesZpiService
import io.dalledor.android.domain.gas.net.mapper.GasPriceResponseMapper
import io.dalledor.android.domain.gas.net.response.ChainGasPricesZpiResponse
import javax.inject.Inject

class ChainGasPricesRepositoryImpl @Inject constructor(
    private val api: ChainGasPricesZpiService,
    private val chainGasPriceDao: ChainGasPriceDao,
    private val preferences: UserPreferences

) : ChainGasPricesRepository {
    /**
     * Returns the service call unchanged; nothing is stored until saveGasPrices is called with the
     * result.
     */
    override fun fetchGasPrices(chain: String): Single<ChainGasPricesZpiResponse> = api.getGasPricesV1(chain)

    override fun saveGasPrices(response: ChainGasPricesZpiResponse, chainSlug: String) {
        // The mapper builds the speed rows from the response and chainSlug, and the DAO saves them
        // in one call.
        val speeds = GasPriceResponseMapper.mapToSpeedTransactionDB(chainSlug, response)
        return chainGasPriceDao.saveTransactionSpeeds(speeds)
    }

    override fun getTransactionSpeeds(
        chainSlug: String
    ): List<SpeedTransactionDB> = chainGasPriceDao.getTransactionSpeeds(chainSlug)

    /**
     * Emissions without a Fast row are dropped, so subscribers get nothing until one exists. With
     * rows Slow, Fast, Fast, only the first Fast row is turned into a GasPriceEntity, using the
     * user preferences.
     */
    override fun observeCustomGasPrice(
        chainSlug: String
    ): Flowable<GasPriceEntity> = chainGasPriceDao.observeTransactionSpeeds(
        chainSlug
    )
        .filter { rows -> rows.any { it.type == SpeedType.Fast } }
        .map { rows -> rows.first { it.type == SpeedType.Fast } }
        .map { CustomGasPriceCreator.create(preferences, it) }
}
