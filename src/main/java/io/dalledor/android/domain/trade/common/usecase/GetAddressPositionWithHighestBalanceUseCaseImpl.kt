/*
 * Looks up the stored address position with the highest balance for one wallet address on one
 * chain. It passes the address and the chain's slug, as a string, to the interactive repository,
 * and returns that result unchanged, which may be null.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.domain.chains.model.ChainInfo
import javax.inject.Inject

class GetAddressPositionWithHighestBalanceUseCaseImpl @Inject constructor(
    private val interactiveRepository: InteractiveRepository
) : TradeUseCases.GetAddressPositionWithHighestBalanceUseCase {

    override fun invoke(chainInfo: ChainInfo, address: String): AddressPositionDB? =
        interactiveRepository.getAddressPositionDbWithTheHighestBalance(
            excludedAsset = "",
            addressWallet = address,
            chainSlug = chainInfo.chainSlug.toString()
        )

}
