/*
 * Groups the gas and network-fee use cases into one injectable holder, so callers depend on a
 * single object instead of ten. Each use case is an interface with an operator invoke, which lets
 * a caller write useCase(chain) as if it were a function. Most of them return Flowable streams for
 * ongoing observation. The two Solana use cases return a Single for a one-shot result instead.
 * Every implementation arrives wrapped in a dagger Lazy, and only the Solana fee fetcher is
 * unwrapped into a plain property; the others are reached through get().
 */
package io.dalledor.android.domain.gas.usecase

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.remote.config.models.GasPriceLevelResponse
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainCode
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.Pair

/**
 * Every constructor parameter is a dagger Lazy, so an implementation is only built when its get()
 * is first called.
 */
class GasUseCases @Inject constructor(
    val getGasPriceLevelsUseCase: Lazy<GetGasPriceLevels>,
    val observeSelectedGasPriceUseCase: Lazy<ObserveSelectedGasPriceUseCase>,
    val fetchAndSaveChainGasPricesUseCase: Lazy<FetchAndSaveChainGasPricesUseCase>,
    val observeGasPriceUseCase: Lazy<ObserveGasPriceUseCase>,
    val fetchRemoteGasPriceUseCase: Lazy<FetchRemoteGasPriceUseCase>,
    val observeDefaultNetworkEntityUseCase: Lazy<ObserveDefaultNetworkEntityUseCase>,
    val getNetworkFeeDataForCustomNetwork: Lazy<GetNetworkFeeDataForCustomNetwork>,
    val observeNetworkFeeUseCase: Lazy<ObserveNetworkFeeUseCase>,
    val getSolanaNetworkFeeUseCase: Lazy<GetSolanaNetworkFeeUseCase>,
    private val _fetchSolanaFeeUseCase: Lazy<FetchSolanaFeeUseCase>,
) {
    /**
     * Unwraps the private Lazy through the getValue extension imported from the di package, so
     * callers read this property directly instead of calling get().
     */
    val fetchSolanaFeeUseCase: FetchSolanaFeeUseCase by _fetchSolanaFeeUseCase

    interface GetGasPriceLevels {
        /**
         * Returns the level list synchronously, with no Rx wrapper, unlike the other use cases
         * here.
         */
        operator fun invoke(): List<GasPriceLevelResponse>
    }

    interface ObserveSelectedGasPriceUseCase {
        operator fun invoke(chain: ChainInfo): Flowable<Pair<SpeedType, GasPriceEntity>>
    }

    interface ObserveGasPriceUseCase {
        operator fun invoke(chain: ChainInfo): Flowable<GasPriceEntity>
    }

    interface FetchRemoteGasPriceUseCase {
        operator fun invoke(chain: ChainInfo): Flowable<GasPriceEntity>
    }

    interface ObserveDefaultNetworkEntityUseCase {
        operator fun invoke(chain: ChainInfo, address: String): Flowable<DefaultNetworkEntity>
    }

    /**
     * The caller owns the relay: pushing a Some makes GetNetworkFeeDataForCustomNetworkImpl use
     * that price, and pushing a None falls back to the network price.
     */
    interface GetNetworkFeeDataForCustomNetwork {
        operator fun invoke(
            chain: ChainInfo,
            address: String,
            customGasPriceSetByUserRelay: BehaviorRelay<Optional<GasPriceEntity>>,
        ): Flowable<DefaultNetworkEntity>
    }

    interface ObserveNetworkFeeUseCase {
        operator fun invoke(
            chain: ChainInfo,
            address: String,
            customGasPriceSetByUserRelay: BehaviorRelay<Optional<GasPriceEntity>>,
        ): Flowable<DefaultNetworkEntity>
    }

    interface GetSolanaNetworkFeeUseCase {
        /**
         * The Single emits exactly one NetworkFeeData or an error, and feeSol may be null.
         */
        operator fun invoke(
            chain: ChainInfo,
            address: String,
            feeSol: Double?,
            valueSol: BigDecimal,
            transaction: String
        ): Single<NetworkFeeData>
    }

    interface FetchSolanaFeeUseCase {
        operator fun invoke(chainCode: ChainCode, transaction: String): Single<Double>
    }
}
