/*
 * Writes a wallet container to a JSON object and reads one back, field for field, under the key
 * names in JsonKeys. Accounts go in an array. index and derivationPath are left out when null and
 * are read back as null when absent, so the two directions agree.
 */
package io.dalledor.wallet.core.utils

import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON form of a wallet container, used to store it, to pass it between screens and for backups. The secret stays
 * encrypted in it, under the "wallet" key.
 */
object WalletContainerParser {
    /**
     * These strings are the stored format, so renaming one makes data stored under the old name
     * unreadable.
     */
    object JsonKeys {
        const val version = "version"
        const val id = "id"
        const val name = "name"
        const val type = "type"
        const val wallet = "wallet"
        const val accounts = "accounts"
        const val address = "address"
        const val coin = "coin"
        const val index = "index"
        const val derivationPath = "derivationPath"
    }

    fun toJson(container: WalletContainer): ByteArray {
        val accounts = JSONArray()
        // container.accounts returns a copy, so the list cannot change while it is written.
        container.accounts.forEach { account ->
            accounts.put(
                JSONObject()
                    .put(JsonKeys.address, account.address)
                    .put(JsonKeys.coin, account.coin.rawValue)
                    .putOpt(JsonKeys.index, account.index)
                    .putOpt(JsonKeys.derivationPath, account.derivationPath)
            )
        }
        // The coin is written as its rawValue and the type as its enum name; fromJson maps both
        // back and throws on a value it does not know.
        return JSONObject()
            .put(JsonKeys.version, container.version)
            .put(JsonKeys.id, container.id)
            .put(JsonKeys.name, container.name)
            .put(JsonKeys.type, container.type.name)
            .put(JsonKeys.wallet, container.encryptedSecret)
            .put(JsonKeys.accounts, accounts)
            .toString()
            .toByteArray(Charsets.UTF_8)
    }

    fun fromJson(data: ByteArray): WalletContainer {
        // A missing required key, or a value of the wrong kind, throws JSONException from
        // org.json's get calls.
        val json = JSONObject(String(data, Charsets.UTF_8))
        val accounts = json.getJSONArray(JsonKeys.accounts).let { array ->
            List(array.length()) { array.getJSONObject(it) }.map { account ->
                WalletAccount(
                    address = account.getString(JsonKeys.address),
                    coin = WalletCoin.from(account.getInt(JsonKeys.coin)) ?: error("Unknown coin"),
                    index = if (account.has(JsonKeys.index)) account.getInt(JsonKeys.index) else null,
                    derivationPath = if (account.has(JsonKeys.derivationPath)) account.getString(JsonKeys.derivationPath) else null,
                )
            }
        }
        // version is read from the JSON rather than defaulted, so an older container keeps its old
        // number until it is re-encrypted.
        return WalletContainer(
            id = json.getString(JsonKeys.id),
            name = json.getString(JsonKeys.name),
            type = WalletContainer.Type.valueOf(json.getString(JsonKeys.type)),
            encryptedSecret = json.getString(JsonKeys.wallet),
            accounts = accounts,
            version = json.getInt(JsonKeys.version),
        )
    }
}
