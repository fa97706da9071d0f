/*
 * Supplies the network-fee figures for an editable custom gas price and stores the user's custom
 * choice. observeNetworkFeeData takes its price from one of three sources: a gas price passed in
 * by the caller, the custom price saved in InteractiveRepository, or, for chains without gas-price
 * support, the price reported by Web3Client; each result is tagged SpeedType.Custom.
 * saveCustomGasPrice works in the other direction, converting the entity's wei values to Gwei
 * floats and saving and selecting them through the repository.
 */
package io.dalledor.android.domain.interactor.exchange.settings

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.observeGasPrice
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository
import org.web3j.utils.Convert

class EditCustomGasPriceInteractor(
    private val interactiveRepository: InteractiveRepository,
    private val chainGasPricesRepository: ChainGasPricesRepository,
    private val getNativePayAssetInteractor: GetNativePayAssetInteractor,
    private val web3Client: Web3Client
) {
    fun observeNetworkFeeData(
        gasLimit: Long?,
        gasPriceEntity: GasPriceEntity?,
        chain: ChainInfo,
        encodedTransaction: String
    ): Flowable<DefaultNetworkEntity> {
        // A gas price passed in by the caller takes precedence: the stream emits exactly one item
        // and completes, without consulting stored or network prices.
        return if (gasPriceEntity != null) {
            Flowable.just(create(gasLimit, getNativePayAssetInteractor.get(chain), gasPriceEntity, encodedTransaction))
        } else {
            if (chain.supportsGasPrice) {
                // Follows the saved custom price, so the native pay asset is read again for every
                // new price emitted.
                interactiveRepository.observeCustomGasPrice(chain.chainSlug)
                    .map {
                        create(gasLimit, getNativePayAssetInteractor.get(chain), it, encodedTransaction)
                    }
            } else {
                val gasPriceFlowable = web3Client.observeGasPrice(chain)
                    .map {
                        // A missing network price becomes 0 wei rather than an error, and is
                        // always wrapped as a Classic entity.
                        SpeedType.Custom to GasPriceEntity.Classic(it.toNullable() ?: 0L)
                    }
                    .toFlowable()
                // The native asset is read once, when this stream is assembled; only the gas-price
                // side can emit again.
                Flowable.combineLatest(
                    Flowable.just(getNativePayAssetInteractor.get(chain)),
                    gasPriceFlowable,
                    { nativePayAsset, gasPrice ->
                        DefaultNetworkEntity(
                            gasLimit,
                            nativePayAsset,
                            gasPrice.second,
                            gasPrice.first,
                            null,
                            encodedTransaction
                        )
                    }
                )
            }
        }
    }

    private fun create(
        gasLimit: Long?,
        nativePayAsset: NativePayAsset,
        gasPrice: GasPriceEntity,
        encodedTransaction: String
    ): DefaultNetworkEntity = DefaultNetworkEntity(
        gasLimit,
        nativePayAsset,
        gasPrice,
        SpeedType.Custom,
        null,
        encodedTransaction
    )


    /**
     * Saves custom speed
     * @param gasPrice may be Classic or EIP1559 type, when Classic - field `eipMaxFee` not
     * used
     * Conversion needed to compensate transformation of Wei to Gwei
     */
    fun saveCustomGasPrice(gasPrice: GasPriceEntity) {
        // Only the Classic and EIP1559 subtypes are handled; any other subtype is ignored and
        // nothing is saved. For EIP1559, both fees must be non-null or the !! throws.
        if (gasPrice is GasPriceEntity.Classic) {
            saveCustomSpeed(gasPrice.minFee.convertToGwei())
        } else if (gasPrice is GasPriceEntity.EIP1559) {
            saveCustomSpeed(gasPrice.eipPriorityFee!!.convertToGwei(), gasPrice.eipMaxFee!!.convertToGwei())
        }
    }

    private fun saveCustomSpeed(classicMinFeeGwei: Float) {
        interactiveRepository.saveAndSelectClassicCustomSpeed(classicMinFeeGwei)
    }

    private fun saveCustomSpeed(priorityFeeGwei: Float, maxFeePriorityGwei: Float) {
        interactiveRepository.saveAndSelectCustomEIP1559CustomSpeed(priorityFeeGwei, maxFeePriorityGwei)
    }

    /**
     * Passes the wei count as a decimal string, converts it to a BigDecimal of Gwei, then narrows
     * it to Float; for example, 1_500_000_000 wei gives 1.5.
     */
    private fun Long.convertToGwei(): Float {
        return Convert.fromWei(this.toString(), Convert.Unit.GWEI).toFloat()
    }
}
