/*
 * Gives the add-or-edit chain flow the chain repository's add, save, delete and lookup operations,
 * passing arguments through unchanged.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class AddOrEditChainInteractor @Inject constructor(
    private val chainsRepository: ChainsRepository
) {
    fun add(
        chainInfo: ChainInfo,
        verify: Boolean,
        chainInfoEditableData: ChainInfoEditableData
    ): Single<Optional<ChainValidationError.ChainVerificationFailed>> =
        chainsRepository.add(chainInfo, verify, chainInfoEditableData)

    fun save(chainInfo: ChainInfo, chainInfoEditableData: ChainInfoEditableData) =
        chainsRepository.save(chainInfo, chainInfoEditableData)

    /**
     * Uses the repository's default null editable data, so only a partial save is done.
     */
    fun save(chainInfo: ChainInfo) =
        chainsRepository.save(chainInfo)

    fun delete(chainId: Long) = chainsRepository.remove(chainId)

    /**
     * Loads all chains by passing null codes, which falls back to built-ins when the store is
     * empty. Keeps those reporting isAdded and drops any without an evmIdLong.
     */
    fun getAddedChainInfoIds() =
        chainsRepository.getChainInfoListByCodes(withChainCodes = null).filter { it.isAdded() }
            .mapNotNull { it.evmIdLong }

    fun doesChainExist(chainCode: ChainCode) =
        chainsRepository.doesChainInfoExist(chainCode)

    fun getDefaultEditableData(chainCode: ChainCode): ChainInfoEditableData? =
        chainsRepository.getDefaultChainEditableData(chainCode)
}
