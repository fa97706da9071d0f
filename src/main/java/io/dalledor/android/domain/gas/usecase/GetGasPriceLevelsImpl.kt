/*
 * Returns the gas price levels as the remote config source holds them, with no caching or mapping
 * done here.
 */
package io.dalledor.android.domain.gas.usecase

import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.remote.config.models.GasPriceLevelResponse
import javax.inject.Inject

class GetGasPriceLevelsImpl @Inject constructor(
    private val remoteConfigSource: RemoteConfigSource
) : GasUseCases.GetGasPriceLevels {
    override fun invoke(): List<GasPriceLevelResponse> = remoteConfigSource.gasPriceLevels
}
