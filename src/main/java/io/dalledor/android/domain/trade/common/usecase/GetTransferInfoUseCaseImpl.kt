/*
 * Works out what to send for a transfer on an EVM-style chain and how much gas it needs. It
 * returns the encoded call data together with the estimated gas limit.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.reactivex.Single
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigInteger
import javax.inject.Inject

/**
 * The gas estimator is wrapped in dagger.Lazy, so it is only created on the first get().
 */
class GetTransferInfoUseCaseImpl @Inject constructor(
    private val estimateGasLimitUseCase: dagger.Lazy<EstimateGasLimitUseCase>,
    private val interactiveRepository: InteractiveRepository
) : TradeUseCases.GetTransferInfoUseCase {
    override fun invoke(
        fromAddress: String,
        contractAddress: String,
        recipeientAddress: String,
        amountWei: BigInteger,
        contractInterface: ContractInterface,
        tokenId: String?,
        chain: ChainInfo
    ): Single<Pair<String, BigInteger>> {

        // The repository is told whether the token is native, so it can encode the call for either
        // case. This data is also used for the gas estimate.
        val encoded = interactiveRepository.getTransferFunctionEncoded(
            fromAddress = fromAddress,
            contractInterface = contractInterface,
            spenderAddress = recipeientAddress,
            amountWei = amountWei,
            tokenId = tokenId,
            isNativeToken = chain.isNativeToken(contractAddress)
        )
        // A native transfer sends the amount as value straight to the recipient. A token transfer
        // sends zero value to the token contract, with the amount carried in the encoded data.
        // Example: 1e18 wei of native coin goes to the recipient with value 1e18; the same amount
        // of a token goes to the contract with value 0.
        val value = if (chain.isNativeToken(contractAddress)) amountWei else BigInteger.ZERO
        val target = if (chain.isNativeToken(contractAddress)) recipeientAddress else contractAddress
        return estimateGasLimitUseCase
            .get()
            .invoke(
                chain,
                from = fromAddress,
                to = target,
                value = value,
                data = encoded
            )
            .map { encoded to it }
    }
}
