/*
 * One ramp provider's entry: crypto lists keyed by chain, plus a chain-name mapping.
 */
package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

@Serializable
data class ChainsAndCryptosResponse(
    val chainsAndCryptos: Map<String, List<String>>,
    val chainMappings: Map<String, String>,
)
