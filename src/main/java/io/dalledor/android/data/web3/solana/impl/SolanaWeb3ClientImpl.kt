/*
 * Wraps Solana RPC calls for chains named by a chain code, returning every result as an RxJava
 * Single. Each public method first resolves a client through getClient, runs one API call and
 * reshapes the answer. getClient looks up the chain's RPC URL and reuses one client per URL from a
 * concurrent map. Some answers are adjusted before returning: the priority fee is a padded median
 * of recent fees, compute units get a 10% margin, and the message fee is scaled with the chain's
 * decimals.
 */
package io.dalledor.android.data.web3.solana.impl

import com.solana.Solana
import com.solana.core.PublicKey
import com.solana.networking.Commitment
import com.solana.networking.HttpNetworkingRouter
import com.solana.networking.Network
import com.solana.networking.RPCEndpoint
import com.solana.rxsolana.api.getBalance
import io.reactivex.Single
import io.dalledor.android.data.web3.solana.ChainInfoRawProvider
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.data.web3.solana.extensions.findSPLTokenDestinationAddressNewSingle
import io.dalledor.android.data.web3.solana.extensions.getOrThrows
import io.dalledor.utils.converters.normalize
import java.math.BigDecimal
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Margin on simulated units; for example, 200000 consumed becomes 220000.
 */
private const val MULTIPLIER = 1.1

class SolanaWeb3ClientImpl @Inject constructor(
    private val chainInfoRawProvider: ChainInfoRawProvider
) : SolanaWeb3Client {

    /**
     * Keyed by RPC URL, not by chain code, so chain codes sharing a URL share one client.
     */
    private val clients = ConcurrentHashMap<String, Solana>()

    override fun getClient(chainCode: String): Single<Solana> {
        // The lookup runs at subscription time. A chain without an RPC URL makes the Single fail
        // with invalidNetwork.
        return Single.fromCallable {
            val rpcUrl = chainInfoRawProvider.getRpcUrl(chainCode) ?: throw SolanaWeb3Error.invalidNetwork

            // A cached client is returned as is; otherwise one is built from the URL, stored and
            // returned.
            clients[rpcUrl] ?: run {
                val url = URL(rpcUrl)

                val networkingRouter = HttpNetworkingRouter(
                    RPCEndpoint.custom(url, url, Network.mainnetBeta)
                )

                val client = Solana(networkingRouter)

                clients[rpcUrl] = client

                client
            }
        }
    }

    override fun getBalance(
        address: String,
        chainCode: String
    ): Single<String> {
        // Returns the balance number as a string, with no decimal scaling applied.
        return getClient(chainCode).flatMap { client ->
            client.api.getBalance(PublicKey(address)).map { it.toString() }
        }
    }

    override fun getAssociatedTokenAccount(
        address: String,
        chainCode: String,
        tokenProgramId: PublicKey,
        mintAddress: String,
        allowUnfundedRecipient: Boolean
    ): Single<Pair<String, Boolean>> {
        return getClient(chainCode).flatMap { client ->
            client.action.findSPLTokenDestinationAddressNewSingle(
                mintAddress = PublicKey(mintAddress),
                destinationAddress = PublicKey(address),
                tokenProgramId = tokenProgramId,
                allowUnfundedRecipient = allowUnfundedRecipient
            ).map {
                val result = it.getOrThrows()
                // The address is returned as base58; the boolean is inverted before callers see
                // it.
                result.first.toBase58() to !result.second
            }
        }
    }

    override fun getLatestBlockhash(chainCode: String): Single<String> {
        return getClient(chainCode).flatMap { client ->
            client.api.getLatestBlockhashString()
        }
    }

    /**
     * Example: fees 0, 10, 30 and 20 keep 10, 20 and 30, with median 20, giving 24. Four fees 10,
     * 20, 30 and 40 give (20+30)/2 = 25, then 30.
     */
    override fun getRecentPrioritizationFee(
        accounts: List<String>,
        chainCode: String
    ): Single<ULong> {
        return getClient(chainCode).flatMap { client ->
            client.api.getRecentPrioritizationFees(accounts).map { fees ->
                val recentFees = fees
                    .sortedByDescending { it.slot }
                    .take(150)
                    .map { it.prioritizationFee.toULong() }
                    .filter { it != 0UL }

                // Zeros are dropped after the 150 newest slots are taken, so zero-fee slots still
                // use up places. If none remain, 0 is returned, which the builder treats as a
                // request for its fallback fee.
                if (recentFees.isNotEmpty()) {
                    val sortedFees = recentFees.sorted()

                    val median = if (sortedFees.size % 2 == 1) {
                        sortedFees[sortedFees.size / 2]
                    } else {
                        val middle = sortedFees.size / 2
                        (sortedFees[middle - 1] + sortedFees[middle]) / 2UL
                    }
                    // Add 20% margin to median
                    (median.toDouble() * 1.2).toULong()
                } else {
                    0UL
                }
            }
        }
    }

    override fun sendTransaction(
        serializedTransaction: String,
        chainCode: String
    ): Single<String> {
        return getClient(chainCode).flatMap { client ->
            client.api.sendTransaction(serializedTransaction)
        }
    }

    override fun estimateFee(
        chainCode: String,
        serializedMessage: String
    ): Single<Double> {
        return getClient(chainCode).flatMap { client ->
            try {
                // The catch covers exceptions thrown while this request Single is created; errors
                // the Single emits later pass through unchanged.
                client.api.getFeeForMessage(serializedMessage, Commitment.CONFIRMED.value).map { expectedFeeLamports ->
                    val decimals = chainInfoRawProvider.getDecimals(chainCode)

                    // The returned lamport count is converted with normalize and the chain's
                    // decimals before becoming a Double.
                    BigDecimal
                        .valueOf(expectedFeeLamports)
                        .normalize(decimals)
                        .toDouble()
                }
            } catch (e: Exception) {
                Single.error(SolanaTransactionsBuilder.BuilderError.invalidTransaction)
            }
        }
    }

    override fun estimateComputeUnits(
        serializedTransaction: String,
        chainCode: String
    ): Single<UInt> {
        // The recent blockhash is replaced during simulation, so the transaction's own blockhash
        // does not decide the outcome.
        return getClient(chainCode).flatMap { client ->
            client.api.simulateTransaction(
                transaction = serializedTransaction,
                commitment = Commitment.CONFIRMED.value,
                encoding = "base64",
                replaceRecentBlockhash = true
            ).map {
                // A missing unit count fails with invalidResponse, which the builder reports as
                // insufficientBalance.
                val units = it.unitsConsumed ?: throw SolanaWeb3Error.invalidResponse

                (units.toDouble() * MULTIPLIER).toUInt()
            }
        }
    }

    override fun isTransactionSuccesfful(
        signature: String,
        chainCode: String
    ): Single<Boolean> {
        return getClient(chainCode).flatMap { client ->
            client.api.getSignatureStatuses(listOf(signature), true).map {
                val status = it.value.firstOrNull()

                when {
                    // The error field is checked first, so a failed transaction is reported as
                    // false at any status. An unknown signature, or a pending one without an
                    // error, throws invalidResponse.
                    status?.err != null -> false
                    status?.confirmationStatus == Commitment.CONFIRMED.value -> true
                    status?.confirmationStatus == Commitment.FINALIZED.value -> true
                    else -> throw SolanaWeb3Error.invalidResponse
                }
            }
        }
    }

    override fun getTransactionStatus(
        signature: String,
        chainCode: String
    ): Single<Boolean> {
        // Unlike isTransactionSuccesfful, err is never checked. A confirmed or finalized status
        // gives true even when it carries an error, and an unknown or pending signature gives
        // false instead of throwing.
        return getClient(chainCode).flatMap { client ->
            client.api.getSignatureStatuses(listOf(signature), true).map {
                val status = it.value.firstOrNull()

                when {
                    status?.confirmationStatus == Commitment.CONFIRMED.value -> true
                    status?.confirmationStatus == Commitment.FINALIZED.value -> true
                    else -> false
                }
            }
        }
    }

}
