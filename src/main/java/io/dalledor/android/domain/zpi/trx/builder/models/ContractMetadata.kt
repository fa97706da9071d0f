/*
 * Describes a contract by id and name, with optional icon URL and explorer.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

data class ContractMetadata(
    val id: String,
    val name: String,
    val iconUrl: String?,
    val explorer: ExplorerEntity?,
)
