/*
 * Streams a default network entity for an address on a chain by combining its native pay asset
 * with the selected gas speed and price. The repository's selection drives the price stream. If
 * the selection has no stored price, a remote price is fetched and paired with the stored speed.
 */
package io.dalledor.android.domain.gas.usecase

import dagger.Lazy

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

class ObserveDefaultNetworkEntityUseCaseImpl @Inject constructor(
    private val estimateGasLimitUseCase: Lazy<EstimateGasLimitUseCase>,
    private val observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase,
    private val interactiveRepository: InteractiveRepository,
    private val fetchRemoteGasPriceUseCase: GasUseCases.FetchRemoteGasPriceUseCase
) : GasUseCases.ObserveDefaultNetworkEntityUseCase {

    override fun invoke(
        chain: ChainInfo,
        address: String
    ): Flowable<DefaultNetworkEntity> {


        val observeNativeAsset = observeNativeAssetUseCase(
            chain = chain,
            address = address,
            refreshLocal = true,
            fromLocal = true
        )

        // switchMap drops an in-flight remote fetch whenever the repository emits a new selection.
        // Because of this, a stale remote price cannot replace a newer stored choice.
        val gasPriceFlow = interactiveRepository.observeOptionalSelectedGasPrice(chain)
            .switchMap { gasPriceWithSpeed ->
                if (gasPriceWithSpeed.second.toNullable() == null) {
                    fetchRemoteGasPriceUseCase(chain).map { gasPrice ->
                        gasPriceWithSpeed.first to gasPrice
                    }
                } else {
                    // The branch check above guarantees the price is non-null here, so the !!
                    // cannot throw.
                    Flowable.just(gasPriceWithSpeed.first to gasPriceWithSpeed.second.toNullable()!!)
                }
            }

        // Nothing is emitted until both streams have produced a value. After that, each new asset
        // or price emits a fresh entity. Gas and value are always null, and the encoded
        // transaction is always empty.
        return Flowable.combineLatest(
            observeNativeAsset,
            gasPriceFlow
        ) { nativePayAsset: NativePayAsset, gasPriceWithSpeed: Pair<SpeedType, GasPriceEntity> ->
            DefaultNetworkEntity(
                gas = null,
                nativePayAsset = nativePayAsset,
                gasPrice = gasPriceWithSpeed.second,
                gasType = gasPriceWithSpeed.first,
                value = null,
                encodedTransaction = ""
            )
        }
    }
}
