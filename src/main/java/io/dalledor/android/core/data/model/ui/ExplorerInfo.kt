/*
 * Pairs a ChainInfo with a nullable address string as one value.
 */
package io.dalledor.android.core.data.model.ui

import io.dalledor.android.domain.chains.model.ChainInfo

data class ExplorerInfo(
    val chainInfo: ChainInfo,
    val address: String?
)
