/*
 * Returns custom chains as raw ChainInfoDB records from the repository. They are not mapped into
 * the ChainInfo model that the other chain use cases return.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.android.domain.chains.repository.ChainsRepository
import javax.inject.Inject

class GetCustomChainsUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository
) : GetCustomChainsUseCase {

    override operator fun invoke(): List<ChainInfoDB> {
        return chainsRepository.getCustomChainList()
    }
}
