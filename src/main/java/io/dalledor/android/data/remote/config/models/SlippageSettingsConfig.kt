/*
 * Serializable slippage settings: one fallback value plus a map of per-slug overrides.
 */
package io.dalledor.android.data.remote.config.models

import kotlinx.serialization.Serializable

const val DEFAULT_SLIPPAGE_VALUE = 1.0
const val ETHEREUM = "ethereum"
const val ETH_DEFAULT_SLIPPAGE_VALUE = 0.5

@Serializable
data class SlippageSettingsConfig(
    val defaultValue: Double = DEFAULT_SLIPPAGE_VALUE,
    val slippageBySlug: Map<String, Double> = mapOf(ETHEREUM to ETH_DEFAULT_SLIPPAGE_VALUE)
)
