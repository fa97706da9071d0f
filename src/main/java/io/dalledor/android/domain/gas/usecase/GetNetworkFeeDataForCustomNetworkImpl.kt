/*
 * Builds a stream of network fee entities for a chain and address, in which a gas price chosen by
 * the user replaces the live remote price. It combines three sources: the native asset stream, the
 * remote gas price stream and the user relay. It rebuilds the entity whenever any one of them
 * emits.
 */
package io.dalledor.android.domain.gas.usecase

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.chains.model.ChainInfo
import javax.inject.Inject

class GetNetworkFeeDataForCustomNetworkImpl @Inject constructor(
    private val fetchRemoteGasPrice: GasUseCases.FetchRemoteGasPriceUseCase,
    private val observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase
) : GasUseCases.GetNetworkFeeDataForCustomNetwork {
    override fun invoke(
        chain: ChainInfo,
        address: String,
        customGasPriceSetByUserRelay: BehaviorRelay<Optional<GasPriceEntity>>
    ): Flowable<DefaultNetworkEntity> {
        val fetchRemoteGasPriceRx = fetchRemoteGasPrice(chain)

        // combineLatest emits nothing until all three sources have emitted at least once, so the
        // relay must already hold a value, at least an empty Optional, or the stream stays silent.
        return Flowable.combineLatest(
            observeNativeAssetUseCase(chain, address, true, true),
            fetchRemoteGasPriceRx,
            customGasPriceSetByUserRelay.toFlowable(
                BackpressureStrategy.LATEST
            )
        ) { nativeAsset, networkLiveGasPrice, customGasPrice ->
            // A gas price set by the user overrides the live network price
            val gasPrice = if (customGasPrice.toNullable() != null) {
                customGasPrice.toNullable()!!
            } else {
                // Example: while the relay holds None and the network reports price P, P is used.
                // After the user pushes Some(Q), Q is used until None is pushed again.
                networkLiveGasPrice
            }
            // The speed type is Custom in both branches, even when the live network price was
            // chosen.
            DefaultNetworkEntity(
                null,
                nativeAsset,
                gasPrice,
                SpeedType.Custom,
                null,
                "",
            )
        }.subscribeOn(Schedulers.io())
    }
}
