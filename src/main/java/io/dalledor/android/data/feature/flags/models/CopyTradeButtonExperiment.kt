/*
 * Holds one experiment result: whether the copy-trade button is shown.
 */
package io.dalledor.android.data.feature.flags.models

data class CopyTradeButtonExperiment(val isCopyTradeButtonVisible: Boolean)
