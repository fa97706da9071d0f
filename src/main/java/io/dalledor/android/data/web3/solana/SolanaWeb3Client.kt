/*
 * Covers the Solana network calls made for a chain code: balances, associated token accounts, fee
 * and compute-unit estimates, blockhashes, prioritization fees, and sending serialized
 * transactions and checking their outcome. Each call returns an RxJava Single that yields one
 * value or an error.
 */
package io.dalledor.android.data.web3.solana

import com.solana.Solana
import com.solana.core.PublicKey

import io.reactivex.Single

import kotlin.Pair
import kotlin.UInt
import kotlin.ULong

interface SolanaWeb3Client {
    fun getBalance(address: String, chainCode: String): Single<String>
    /**
     * allowUnfundedRecipient defaults to false, and the result pairs a string with a boolean flag.
     */
    fun getAssociatedTokenAccount(
        address: String,
        chainCode: String,
        tokenProgramId: PublicKey,
        mintAddress: String,
        allowUnfundedRecipient: Boolean = false
    ): Single<Pair<String, Boolean>>

    fun estimateFee(
        chainCode: String,
        serializedMessage: String
    ): Single<Double>

    fun estimateComputeUnits(
        serializedTransaction: String,
        chainCode: String
    ): Single<UInt>

    /**
     * Exposes the Solana SDK client object itself for a chain code, for work not covered by the
     * other methods.
     */
    fun getClient(chainCode: String): Single<Solana>
    fun sendTransaction(serializedTransaction: String, chainCode: String): Single<String>
    fun getLatestBlockhash(chainCode: String): Single<String>

    fun getTransactionStatus(signature: String, chainCode: String): Single<Boolean>
    fun isTransactionSuccesfful(signature: String, chainCode: String): Single<Boolean>

    fun getRecentPrioritizationFee(
        accounts: List<String>,
        chainCode: String
    ): Single<ULong>
}
