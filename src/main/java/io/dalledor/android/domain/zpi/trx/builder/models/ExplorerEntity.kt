/*
 * Gives an explorer's name and transaction URL, either of which may be null.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

data class ExplorerEntity(
    val name: String?,
    val txUrl: String?,
)
