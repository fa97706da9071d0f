/*
 * Builds approval info for a chain from the selected gas-price stream and the native asset's
 * stored price, and adds or removes a pending approval keyed by the default address, assetCode and
 * chain code. assetCode should be assigned before getAsset or the approving-asset calls.
 */
package io.dalledor.android.core.domain.interactor.exchange

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.ApprovalInfo
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode

class ApproveTokenInteractor(
    accountRepository: AccountRepository,
    val interactiveRepository: InteractiveRepository
) :
    ExchangeAddressInteractor(accountRepository) {

    lateinit var contractAddress: String
    var assetCode: String = ""

    fun getApprovalInfo(chainInfo: ChainInfo): Flowable<ApprovalInfo> {
        // Each gas-price emission becomes a new ApprovalInfo, built from the second item of the
        // emitted pair.
        return interactiveRepository.observeSelectedGasPrice(chainInfo)
            .map { it.second }
            .map { gasPrices ->
                val nativeAsset = chainInfo.nativeAsset!!
                // A chain without a native asset throws in the map and errors the stream; a
                // missing stored asset gives a price of 0.0.
                val asset = interactiveRepository.getAsset(nativeAsset.code)
                return@map ApprovalInfo(
                    chainInfo = chainInfo,
                    gasPrice = gasPrices,
                    gasLimit = 0,
                    ethPrice = asset?.priceValue ?: 0.0,
                    data = "",
                )
            }
    }

    fun getAsset(): Asset? {
        return interactiveRepository.getAsset(assetCode)
    }

    fun addApprovingAsset(chainCode: ChainCode, approvalAmount: String) {
        interactiveRepository.addApprovingAsset(
            address,
            assetCode,
            chainCode,
            approvalAmount
        )
    }

    fun deleteApprovingAsset(chainCode: ChainCode) {
        // The repository takes asset code before address here, the reverse of the add call.
        interactiveRepository.deleteApprovingAsset(
            assetCode,
            address,
            chainCode
        )
    }
}
