/*
 * Turns remote config provider entries into domain data and chain slugs, and hands signing
 * requests to the signature API.
 */
package io.dalledor.android.domain.ramping.repository

import io.reactivex.Single
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.domain.ramping.mappers.RampingDataMapper
import io.dalledor.android.domain.ramping.models.RampingData
import io.dalledor.android.domain.ramping.net.SignatureApiService
import javax.inject.Inject

class RampingRepositoryImpl @Inject constructor(
    private val api: SignatureApiService,
    private val remoteConfigSource: RemoteConfigSource,
    private val rampingDataMapper: RampingDataMapper,
) : RampingRepository {

    override fun getRampingData(): List<RampingData> = rampingDataMapper.map(
        remoteConfigSource.rampingProviders
    )

    /**
     * Merges every provider's chain keys and keeps only the first copy of each, so {eth, btc} and
     * {btc, sol} give [eth, btc, sol]. With no providers the list is empty.
     */
    override fun getSupportedChainsSlug(): List<String> {
        return remoteConfigSource.rampingProviders
            .values
            .map { it.chainsAndCryptos.keys }
            .flatten().distinct()
    }

    /**
     * The widget id comes from Keys, so callers pass only the address.
     */
    override fun signAddressMercuryo(address: String): Single<String> =
        api.signAddressMercuryo(
            address = address,
            widgetId = Keys.mercuryoWidgetId()
        )

    // Reads the signature response body as text
    override fun signUrlMoonPay(url: String): Single<String> =
        api.signUrlMoonPay(url)
            .map { it.string() }
}
