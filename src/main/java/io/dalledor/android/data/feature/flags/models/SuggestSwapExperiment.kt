/*
 * Carries two independent switches, one per swap-related button, as value-compared data.
 */
package io.dalledor.android.data.feature.flags.models

data class SuggestSwapExperiment(
    val shouldShowSuggestNewSwapButton: Boolean,
    val shouldShowSwapAgainButton: Boolean,
)
