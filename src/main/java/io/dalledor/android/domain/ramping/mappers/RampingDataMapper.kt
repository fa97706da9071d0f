/*
 * Turns a map of provider names to chain-and-crypto config into RampingData items, one for each
 * key that RampingProvider.fromValue recognises.
 */
package io.dalledor.android.domain.ramping.mappers

import io.dalledor.android.data.remote.config.models.ChainsAndCryptosResponse
import io.dalledor.android.domain.ramping.models.RampingData
import io.dalledor.android.domain.ramping.models.RampingProvider
import javax.inject.Inject

class RampingDataMapper @Inject constructor() {

    fun map(providers: Map<String, ChainsAndCryptosResponse>):
        List<RampingData> {
        // Unrecognised keys are dropped silently. For example, two known keys and one unknown key
        // give two items, in the map's iteration order, and an empty map gives an empty list.
        return providers.mapNotNull { (key, value) ->
            val provider = RampingProvider.fromValue(key)
            if (provider != null) {
                RampingData(
                    rampingProvider = provider,
                    supportedChainsAndCurrencies = value.chainsAndCryptos,
                    chainMappings = value.chainMappings
                )
            } else {
                null
            }
        }
    }
}
