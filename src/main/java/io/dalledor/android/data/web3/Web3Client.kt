/*
 * Declares Ethereum JSON-RPC operations against a node chosen on each call by rpcUrl: transaction
 * lookup and status, gas estimation, nonce, balance, chain verification and gas price. Some calls
 * return plain values directly, while others return RxJava Single or Observable types. Both status
 * methods also take a callback for when the transaction is mined.
 */
package io.dalledor.android.data.web3

import com.gojuno.koptional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.data.web3.response.ChainBalanceResponse
import io.dalledor.android.data.web3.response.ChainVerificationFailedResponse
import java.math.BigInteger
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.methods.response.EthTransaction

interface Web3Client {

  fun fetchTransaction(hashString: String, rpcUrl: String): EthTransaction

  /**
   * The result is a nullable Boolean, so callers must handle null as well as true and false.
   */
  fun isTrxSuccessful(hash: String, rpcUrl: String): Boolean?

  fun fetchTransactionStatus(
    hashString: String,
    rpcUrl: String,
    onTransactionMined: (() -> Unit),
  ): Boolean

  fun estimateGasLimit(
    rpcUrl: String,
    fromAddress: String,
    toAddress: String,
    value: BigInteger,
    data: String,
  ): Single<BigInteger>

  fun getWeb3J(rpcUrl: String): Web3j

  fun getTransactionNonce(
    walletAddress: String,
    rpcUrl: String,
  ): Single<BigInteger>

  fun fetchTransactionStatusRx(
    hashString: String,
    rpcUrl: String,
    onTransactionMined: (() -> Unit),
  ): Single<Boolean>

  fun observeBalance(
    walletAddress: String,
    rpcUrl: String,
    evmId: Long,
    decimals: Int,
  ): Single<Optional<ChainBalanceResponse>>

  fun verifyChain(
    evmId: Long,
    rpcUrl: String,
  ): Observable<Optional<ChainVerificationFailedResponse>>

  fun observeGasPrice(
    rpcUrl: String,
  ): Single<Optional<Long>>
}
