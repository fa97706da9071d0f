/*
 * Stores each wallet container as a JSON string in one private SharedPreferences file, keyed by
 * the container id, and reads entries back through WalletContainerParser.
 */
package io.dalledor.wallet.core.implementations

import io.dalledor.wallet.core.WalletDataSource
import io.dalledor.wallet.core.models.WalletContainer
import io.dalledor.wallet.core.utils.WalletContainerParser

/**
 * Keeps each container's JSON (secret encrypted) in the app-private preferences file called name, keyed by id.
 */
class WalletDataSourceImpl(cipherManager: CipherManager, name: String) : WalletDataSource {
    private val preferences = cipherManager.preferences(name)

    /**
     * Returns null when no entry has this id; a stored entry that does not parse throws.
     */
    override fun load(id: String): WalletContainer? =
        preferences.getString(id, null)?.let { WalletContainerParser.fromJson(it.toByteArray(Charsets.UTF_8)) }

    /**
     * Skips any non-string value in the file.
     */
    override fun loadAll(): List<WalletContainer> =
        preferences.all.values.filterIsInstance<String>().map { WalletContainerParser.fromJson(it.toByteArray(Charsets.UTF_8)) }

    override fun save(container: WalletContainer) {
        // commit writes synchronously, so the entry is on disk when save returns; saving an id
        // that already exists overwrites its entry.
        preferences.edit().putString(container.id, String(container.export(), Charsets.UTF_8)).commit()
    }

    override fun delete(id: String) {
        preferences.edit().remove(id).commit()
    }

    override fun deleteAll() {
        preferences.edit().clear().commit()
    }
}
