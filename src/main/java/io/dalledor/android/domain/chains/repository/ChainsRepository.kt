/*
 * Defines the chain catalogue and balance operations. These sync and search chains over a remote
 * socket, read and observe locally stored chains, add, save and remove user-edited chains, and
 * observe per-wallet native balances. In the implementation shown, several list lookups fall back
 * to built-in chains when the local store has no match.
 */
package io.dalledor.android.domain.chains.repository

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

interface ChainsRepository {
    /**
     * Counts stored chains whose canonical namespace equals the given namespace's canonicalName.
     */
    fun getCountByByNamespace(chainNamespace: ChainNamespace): Long

    fun searchChainInfo(chainId: String): Single<Optional<ChainInfo>>

    fun syncChains(): Single<List<ChainInfo>>

    fun getLocalAllChains(includeTestnets: Boolean): List<ChainInfo>

    fun getChainsByFilter(chainFilter: ChainFilter): List<ChainInfo>

    fun observeLocalAllChains(includeTestnets: Boolean): Flowable<List<ChainInfo>>

    /**
     * Looks up a stored chain by numeric id. Returns null when absent and has no built-in
     * fallback.
     */
    fun getChainInfo(chainId: Long): ChainInfo?

    fun getChainInfo(caipOrChainSlug: String): ChainInfo?

    @Deprecated("Use getChainInfoList(withChainCodes: List<ChainCode>?) instead")
    fun getChainInfoList(withChainIds: List<Long>?): List<ChainInfo>
    /**
     * Null or empty codes mean all chains. An empty store result falls back to the built-in
     * chains.
     */
    fun getChainInfoListByCodes(withChainCodes: List<ChainCode>?): List<ChainInfo>

    /**
     * fromLocal selects the store or the network as the balance source. refreshLocal writes
     * fetched balances back to the store.
     */
    fun observeChainBalance(
        walletAddress: String,
        chainEvmId: Long,
        refreshLocal: Boolean,
        fromLocal: Boolean
    ): Flowable<Optional<ChainBalanceEntity>>

    fun getChainBalance(walletAddress: String, chainEvmId: Long): ChainBalanceEntity?

    fun observeChainBalanceList(
        walletAddress: String,
        chainEvmIds: List<Long>,
        refreshLocal: Boolean,
        fromLocal: Boolean
    ): Flowable<List<ChainBalanceEntity>>

    /**
     * Filters local chains by name tokens first, and queries the socket only when nothing local
     * matches.
     */
    fun searchChains(query: String): Single<List<ChainInfo>>

    fun fixChains()

    /**
     * When verify is true, the chain is saved only if verification reports no error. The returned
     * Optional carries the failure, if any.
     */
    fun add(
        chainInfo: ChainInfo,
        verify: Boolean,
        editableData: ChainInfoEditableData
    ): Single<Optional<ChainValidationError.ChainVerificationFailed>>

    /**
     * Without editable data, only a partial save is done. With it, the editable fields are stored
     * too.
     */
    fun save(chainInfo: ChainInfo, chainInfoEditableData: ChainInfoEditableData? = null)

    fun save(chainInfoList: List<ChainInfo>)

    fun remove(chainId: Long)

    fun doesChainInfoExist(chainId: Long): Boolean

    fun doesChainInfoExist(chainCode: ChainCode): Boolean

    fun fetchAllChains(): Single<List<ChainInfo>>

    fun updateCustomChainList(chainInfoList: List<ChainInfoDB>)

    fun getCustomChainList(): List<ChainInfoDB>

    fun getDefaultChainEditableData(chainCode: ChainCode): ChainInfoEditableData?

    fun addFallbackChainsIfNeeded()

    fun isChainAvailable(chainInfo: ChainInfo): Observable<Boolean>
}
