/*
 * Reads an account's nonce from the chain and picks the nonce to send. A custom nonce is used if
 * the caller gives one. Otherwise it uses one past the last pending nonce recorded locally. The
 * chain nonce is a floor in both cases. Both the chosen nonce and the chain nonce are emitted as
 * hex quantities.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import io.reactivex.Single
import io.dalledor.android.core.domain.useCase.GetLastPendingTransactionNonceUsaCase
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.getTransactionNonce
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigInteger
import javax.inject.Inject
import org.web3j.utils.Numeric

class GetTransactionNonceUseCase @Inject constructor(
    private val web3Client: Web3Client,
    private val getLastPendingTransactionNonce: GetLastPendingTransactionNonceUsaCase
) {

    operator fun invoke(
        address: String,
        chainInfo: ChainInfo,
        customNonce: BigInteger = BigInteger.ONE.negate()
    ): Single<Pair<String, String>> {
        return web3Client.getTransactionNonce(address, chainInfo)
            .map {
                // This stays 0 without an EVM chain id or a recorded pending nonce, so the chain
                // nonce wins. A pending nonce of 7 gives 8.
                val pendingNonce = chainInfo.evmIdLong?.let { chainId ->
                    getLastPendingTransactionNonce(address, chainId)?.add(BigInteger.ONE) ?: BigInteger.ZERO
                } ?: BigInteger.ZERO

                // The default of -1 means unset. A custom value still cannot go below the chain
                // nonce: chain 5 with custom 3 gives 5.
                val resultNonce = if (customNonce > BigInteger.ONE.negate()) {
                    it.max(customNonce)
                } else {
                    it.max(pendingNonce)
                }
                resultNonce to it
            }
            .map { Numeric.encodeQuantity(it.first) to Numeric.encodeQuantity(it.second) }
    }
}
