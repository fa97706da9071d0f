/*
 * Pairs one ramping provider with its supported chain-currency lists and chain mappings.
 */
package io.dalledor.android.domain.ramping.models

data class RampingData(
    val rampingProvider: RampingProvider,
    val supportedChainsAndCurrencies: Map<String, List<String>>,
    val chainMappings: Map<String, String>,
)
