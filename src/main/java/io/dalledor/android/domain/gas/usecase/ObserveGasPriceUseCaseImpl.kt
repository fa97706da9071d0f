package io.dalledor.android.domain.gas.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.mappers.GasPriceEntityMapper
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.observeGasPrice
import io.dalledor.android.domain.chains.model.ChainInfo

import javax.inject.Inject

/**
 * Handles gas price automatically for the given [ChainInfo]
 * @return a GasPriceEntity.Classic with the value of GasPrice for the given chain
 */
class ObserveGasPriceUseCaseImpl @Inject constructor(
    private val web3Client: Web3Client
) : GasUseCases.ObserveGasPriceUseCase {

    /**
     * Emits a default entity first so subscribers get a value before the web3 request answers.
     */
    override fun invoke(chain: ChainInfo): Flowable<GasPriceEntity> {
        return web3Client.observeGasPrice(chain).map<GasPriceEntity> {
            // A missing gas price becomes 0, so consumers cannot tell an absent price from a zero
            // one.
            GasPriceEntity.Classic(it.toNullable() ?: 0L)
        }.toFlowable()
            .startWith(GasPriceEntityMapper.createDefault())
    }
}
