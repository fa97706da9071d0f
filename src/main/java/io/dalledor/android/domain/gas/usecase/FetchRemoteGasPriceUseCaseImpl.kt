/*
 * Streams a chain's gas price from the web3 client as classic gas price entities. The stream
 * starts with a default entity and subscribes on the IO scheduler.
 */
package io.dalledor.android.domain.gas.usecase

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.mappers.GasPriceEntityMapper
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.observeGasPrice
import io.dalledor.android.domain.chains.model.ChainInfo
import javax.inject.Inject

class FetchRemoteGasPriceUseCaseImpl @Inject constructor(private val web3Client: Web3Client) :
    GasUseCases.FetchRemoteGasPriceUseCase {
    override fun invoke(chain: ChainInfo): Flowable<GasPriceEntity> {
        return web3Client.observeGasPrice(chain).map<GasPriceEntity> {
            // A missing price value becomes 0. startWith emits the default first, so subscribers
            // get a value before the network answers.
            GasPriceEntity.Classic(it.toNullable() ?: 0L)
        }.toFlowable()
            .startWith(GasPriceEntityMapper.createDefault())
            .subscribeOn(Schedulers.io())
    }
}
