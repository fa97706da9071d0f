/*
 * Persists that choice in a Preferences DataStore as one string entry per wallet and mode, and
 * reads and writes it synchronously through blocking helpers.
 */
package io.dalledor.android.domain.chains.prefs.trade

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.utils.datastore.readBlockingNullable
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.api.chain.ChainCode
import java.util.Locale

class LastUsedChainForTransactingPreferenceImpl(
    private val dataStore: DataStore<Preferences>
) : LastUsedChainForTransactingPreference {

    companion object {
        private const val SELECTED_CHAIN_FOR_TRANSACTIONS = "SELECTED_CHAIN_FOR_TRANSACTIONS"
    }

    override fun getChainCode(walletAddress: String, exchangeMode: String): ChainCode? {
        // Both inputs are normalized before the key is built, so mixed-case forms of the same
        // wallet and mode share one entry. Locale.ROOT keeps the mode key independent of the
        // device language.
        val address = with(AddressUtil) { walletAddress.lowercaseAddress() }
        val mode = exchangeMode.lowercase(Locale.ROOT)
        // The key is the address, then the constant, then the mode, so "0xab" and "swap" give
        // "0xabSELECTED_CHAIN_FOR_TRANSACTIONSswap". setChainCode must build the key the same way.
        val key = stringPreferencesKey("$address$SELECTED_CHAIN_FOR_TRANSACTIONS$mode")
        val selectedChainId = dataStore.readBlockingNullable(key, null)
        // A missing entry yields null. A stored string, which setChainCode wrote from
        // chainCode.toString(), is passed to the ChainCode constructor.
        return (selectedChainId)?.let { ChainCode(it) }
    }

    override fun setChainCode(walletAddress: String, exchangeMode: String, chainCode: ChainCode) {
        val address = with(AddressUtil) { walletAddress.lowercaseAddress() }
        val mode = exchangeMode.lowercase(Locale.ROOT)
        val key = stringPreferencesKey("$address$SELECTED_CHAIN_FOR_TRANSACTIONS$mode")
        dataStore.writeBlocking(key, chainCode.toString())
    }
}
