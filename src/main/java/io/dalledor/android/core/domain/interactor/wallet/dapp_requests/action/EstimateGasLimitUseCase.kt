/*
 * Wraps the estimateGasLimit extension on Web3Client as an injectable use case that returns the
 * gas limit as a Single.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.estimateGasLimit
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigInteger
import javax.inject.Inject

class EstimateGasLimitUseCase @Inject constructor(
  private val web3Client: Web3Client
) {

  /**
   * subscribeOn moves the estimate to Schedulers.io(), so subscribing from the main thread does
   * not block it. The result arrives on that thread unless the caller adds observeOn.
   */
  operator fun invoke(
    chainInfo: ChainInfo,
    from: String,
    to: String,
    value: BigInteger,
    data: String
  ): Single<BigInteger> = web3Client.estimateGasLimit(
    chainInfo = chainInfo,
    fromAddress = from,
    toAddress = to,
    value = value,
    data = data
  ).subscribeOn(Schedulers.io())

}
