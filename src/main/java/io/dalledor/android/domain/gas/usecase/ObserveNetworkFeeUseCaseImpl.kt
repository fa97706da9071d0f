package io.dalledor.android.domain.gas.usecase

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Flowable
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

/**
 * Observes the network fee depending on the type of network:
 * - If the network supports gas-price, the default network entity is observed
 * - Otherwise the fee data for a custom network is used, with the gas price set by the user
 */
class ObserveNetworkFeeUseCaseImpl @Inject constructor(private val gasUseCases: GasUseCases) :
    GasUseCases.ObserveNetworkFeeUseCase {

    /**
     * The relay is passed on only for chains without gas-price support; for others, values set on
     * it are ignored here.
     */
    override fun invoke(
        chain: ChainInfo,
        address: String,
        customGasPriceSetByUserRelay: BehaviorRelay<Optional<GasPriceEntity>>
    ): Flowable<DefaultNetworkEntity> {
        // The branch is chosen once per call, so a chain whose flag changes needs a new
        // subscription.
        return if (chain.supportsGasPrice) {
            gasUseCases.observeDefaultNetworkEntityUseCase.get().invoke(chain, address)
        } else {
            gasUseCases.getNetworkFeeDataForCustomNetwork.get().invoke(
                chain,
                address,
                customGasPriceSetByUserRelay
            )
        }
    }
}
