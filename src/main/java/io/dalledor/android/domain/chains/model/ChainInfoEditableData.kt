/*
 * Holds editable chain fields as strings that default to empty, with visibility defaulting to
 * true.
 */
package io.dalledor.android.domain.chains.model

data class ChainInfoEditableData(
    val id: String = "",
    val name: String = "",
    val rpcUrl: String = "",
    val symbol: String = "",
    val explorerUrl: String = "",
    val isVisible: Boolean = true,
)
