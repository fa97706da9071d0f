/*
 * Keeps the portfolio's selected chain as a chain-code string in a DataStore and turns it back
 * into a ChainInfo on each read. The getter and setter block on DataStore I/O, while
 * observeSelectedChainInfo streams changes as an RxJava Flowable. Both paths use the Ethereum code
 * when nothing is stored, and both resolve codes through the same lookup.
 */
package io.dalledor.android.domain.chains.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import io.reactivex.Flowable
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import io.dalledor.api.chain.ChainCode
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.rx2.asFlowable

class PortfolioSelectedChainPreferenceDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val chainInfoDAO: ChainInfoDAO,
) : PortfolioSelectedChainPreference {

    /**
     * Only the code is persisted, not the whole ChainInfo, so every read reflects the current DAO
     * contents.
     */
    private var selectedChainCode: ChainCode
        get() = ChainCode(dataStore.readBlocking(SELECTED_CHAIN_CODE, ethereumChainCode.toString()))
        set(value) = dataStore.writeBlocking(SELECTED_CHAIN_CODE, value.toString())

    // Stored chain first, then built-in chains, falling back to Ethereum.
    private fun mapChainInfo(chainCode: ChainCode): ChainInfo =
        when (chainCode) {
            // The "all" entry is matched before any DAO lookup and is returned as-is.
            ChainInfo.all.chainCode -> ChainInfo.all
            else -> chainInfoDAO.get(chainCode)
                ?.let(ChainInfoMapper::map)
                ?: ChainInfo.getBuiltIn().firstOrNull { it.chainCode == chainCode }
                ?: ChainInfo.eth
        }

    override var selectedChainInfo: ChainInfo
        get() = mapChainInfo(selectedChainCode)
        set(value) {
            selectedChainCode = value.chainCode
        }

    /**
     * Emits only when the stored code changes, because distinctUntilChanged skips DataStore
     * updates to other keys. A missing key maps to Ethereum, as in the blocking getter.
     */
    override fun observeSelectedChainInfo(): Flowable<ChainInfo> =
        dataStore.data
            .map { prefs -> prefs[SELECTED_CHAIN_CODE] }
            .distinctUntilChanged()
            .mapLatest { ChainCode(it ?: ethereumChainCode.toString()) }
            .map(::mapChainInfo)
            .asFlowable()

    companion object {
        private val SELECTED_CHAIN_CODE = stringPreferencesKey("SELECTED_CHAIN_CODE")
    }
}
