package io.dalledor.wallet.core

import io.dalledor.wallet.core.models.WalletContainer

/**
 * Storage of wallet containers by id.
 */
interface WalletDataSource {
    fun load(id: String): WalletContainer?

    fun loadAll(): List<WalletContainer>

    /** Adds the container, or replaces the stored one with the same id. */
    fun save(container: WalletContainer)

    fun delete(id: String)

    fun deleteAll()
}
