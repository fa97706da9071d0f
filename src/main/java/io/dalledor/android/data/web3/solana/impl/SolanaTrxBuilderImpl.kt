/*
 * Builds SOL and SPL token transfer transactions and returns them as base64, without signatures,
 * together with fee and compute data. Both public builders parse the amount, fetch what the
 * instructions need through SolanaWeb3Client, and assemble a Transaction with blockhash and fee
 * payer. They then hand it to prepareSolanaTransaction, which writes a priority fee and a
 * provisional compute limit into the serialized bytes. It simulates to estimate units, rewrites
 * the limit (and, when the network reported no fee, the price), then asks the node what the final
 * message costs. Each stage is a chained Single, so a failure anywhere ends the chain with an
 * error.
 */
package io.dalledor.android.data.web3.solana.impl

import android.util.Base64
import com.solana.Solana
import com.solana.core.PublicKey
import com.solana.core.SerializeConfig
import com.solana.core.Transaction
import com.solana.core.TransactionInstruction
import com.solana.networking.serialization.serializers.base64.ByteArrayAsBase64JsonArraySerializer
import com.solana.programs.AssociatedTokenProgram
import com.solana.programs.SystemProgram
import com.solana.programs.TokenProgram
import com.solana.rxsolana.api.getAccountInfo
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.web3.solana.SolanaTrxBuilder
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.data.web3.solana.extensions.extractMessageBase64FromTransaction
import io.dalledor.android.data.web3.solana.models.Token2022Program
import io.dalledor.android.data.web3.solana.serialiazer.AccountInfoSerializer
import io.dalledor.wallet.core.extensions.SolanaTransactionUtils
import javax.inject.Inject

/**
 * Priority fee used when the recent-fee query yields 0, in the same unit as that query's result.
 */
private const val FALLBACK_PRIORITY_FEE = 100_000uL

/**
 * Provisional compute limit written before simulation, so the simulated run is not cut short by a
 * small limit.
 */
private const val DEFAULT_COMPUTE_UNIT = 1_000_000uL

class SolanaTrxBuilderImpl @Inject constructor(
    private val solanaWeb3Client: SolanaWeb3Client
) : SolanaTrxBuilder {

    /**
     * Reads the mint account and returns its owning program id and a one-byte value that the SPL
     * builder uses as the token's decimals.
     */
    private fun getMintAccount(client: Solana, address: String): Single<Pair<String?, Int?>> {
        return client.api.getAccountInfo(
            AccountInfoSerializer(ByteArrayAsBase64JsonArraySerializer),
            PublicKey(address)
        ).map {
            // Reads the byte at offset 44 as unsigned (0..255). Null data gives null decimals, and
            // the builder then falls back to its tokenDecimals argument. Data shorter than 45
            // bytes throws here, so the Single fails.
            it.owner to it.data?.let { data -> data[44].toUByte().toInt() }
        }
    }

    /**
     * Turns an assembled Transaction into a priced SolanaTransaction. The transaction must already
     * have instructions, blockhash and fee payer, because it is serialized here and its
     * recentBlockhash is copied into the result.
     */
    private fun prepareSolanaTransaction(
        address: String,
        chainCode: String,
        transaction: Transaction
    ): Single<SolanaTransaction> {
        // Every account key of every instruction, as base58 and without duplicates, is sent to the
        // fee query.
        val writableAddresses = transaction
            .instructions
            .flatMap { it.keys }
            .map { it.publicKey.toBase58() }
            .distinct()

        // A result of 0 means the client found no non-zero fee among the recent ones, which
        // triggers the fallback path below.
        return solanaWeb3Client.getRecentPrioritizationFee(
            writableAddresses,
            chainCode
        ).flatMap { prioritizationFee ->
            val serializedTransactionBase64 = Base64.encodeToString(
                transaction.serialize(
                    SerializeConfig(
                        requireAllSignatures = false,
                        verifySignatures = false
                    )
                ),
                Base64.NO_WRAP
            )
            // Example: a recent fee of 0 selects 100000. A recent fee of 24 is kept as 24.
            val defaultPrioritizationFee =
                if (prioritizationFee == 0uL) FALLBACK_PRIORITY_FEE else prioritizationFee
            // The fee and limit are patched into the base64 bytes rather than into the Transaction
            // object, so every later step works on the string.
            var transactionBase64 = SolanaTransactionUtils
                .updatePriorityFee(serializedTransactionBase64, defaultPrioritizationFee)
            transactionBase64 = SolanaTransactionUtils
                .updateComputeUnitLimit(
                    transaction = transactionBase64,
                    units = DEFAULT_COMPUTE_UNIT
                )
            // estimateComputeUnits already adds 10% to the simulated units. Any SolanaWeb3Error
            // from it, including the invalidResponse raised on missing unit data and the
            // invalidNetwork raised by getClient, is reported as insufficientBalance; other errors
            // pass through unchanged.
            solanaWeb3Client.estimateComputeUnits(
                serializedTransaction = transactionBase64,
                chainCode = chainCode
            ).onErrorResumeNext { error ->
                Single.error(
                    when (error) {
                        is SolanaWeb3Error -> SolanaTransactionsBuilder.BuilderError.insufficientBalance
                        else -> error
                    }
                )
            }.flatMap { computeUnitsEstimation ->
                var limitedTransactionBase64 = SolanaTransactionUtils
                    .updateComputeUnitLimit(
                        transaction = transactionBase64,
                        units = computeUnitsEstimation.toULong()
                    )
                // Only when the network gave no fee is the fallback turned into a per-unit price
                // scaled by the estimate. A zero estimate skips this, which also keeps the
                // division from running with a zero divisor.
                if (prioritizationFee == 0uL && computeUnitsEstimation != 0u) {
                    // Multiplication runs first, so with a default fee of 100000 and an estimate
                    // of 50000 units the price is 100000 * 1_000_000 / 50000 = 2,000,000.
                    val computeUnitPrice = defaultPrioritizationFee * 1_000_000uL / computeUnitsEstimation.toULong()
                    limitedTransactionBase64 = SolanaTransactionUtils
                        .updatePriorityFee(limitedTransactionBase64, computeUnitPrice)
                }
                // The fee query takes the message part only, so it is cut from the final
                // transaction after all patches.
                val messageBase64 = limitedTransactionBase64.extractMessageBase64FromTransaction()

                // The result records defaultPrioritizationFee, not the per-unit price computed
                // above, and the padded unit estimate as computeUnits.
                solanaWeb3Client.estimateFee(chainCode, messageBase64).map { estimatedFee ->
                    SolanaTransaction(
                        address = address,
                        serialized = limitedTransactionBase64,
                        recentBlockhash = transaction.recentBlockhash,
                        computeUnits = computeUnitsEstimation.toInt(),
                        prioritizationFee = defaultPrioritizationFee.toLong(),
                        estimatedFee = estimatedFee
                    )
                }
            }
        }
    }

    /**
     * Builds a single-instruction SOL transfer paid by the sender. A non-numeric amount, or one
     * beyond Long range, fails with "Invalid amount" before any network call.
     */
    override fun buildSOLTransferTransaction(
        address: String,
        chainCode: String,
        recipientAddress: String,
        lamportsAmount: String
    ): Single<SolanaTransaction> {
        return lamportsAmount.toLongOrNull()
            ?.let { value ->
                solanaWeb3Client.getLatestBlockhash(chainCode).flatMap { blockhash ->
                    val instruction = SystemProgram.transfer(
                        fromPublicKey = PublicKey(address),
                        toPublickKey = PublicKey(recipientAddress),
                        lamports = value
                    )
                    // One transfer instruction, the fetched blockhash and the sender as fee payer
                    // are all set before preparation serializes the object.
                    val transaction = Transaction().apply {
                        addInstruction(instruction)
                        setRecentBlockHash(blockhash)
                        setFeePayer(PublicKey(address))
                    }
                    prepareSolanaTransaction(address, chainCode, transaction)
                }
            } ?: Single.error(Throwable("Invalid amount"))
    }

    /**
     * Builds an SPL token transfer, creating the recipient's associated token account first when
     * needed. Order: mint lookup, both associated accounts in parallel, instructions, blockhash,
     * then pricing.
     */
    override fun buildSPLTokenTransferTransaction(
        address: String,
        chainCode: String,
        recipientAddress: String,
        mintAddress: String,
        amount: String,
        tokenDecimals: Int?
    ): Single<SolanaTransaction> {
        // The amount is passed unchanged as the transfer's integer amount; unparsable text fails
        // with "Invalid amount".
        return amount.toLongOrNull()?.let { value ->
            solanaWeb3Client.getClient(chainCode)?.flatMap {
                getMintAccount(it, mintAddress)
            }?.flatMap {
                // A mint account without an owner fails the chain with "Invalid token". The owner
                // becomes the program id for both the account lookups and the transfer.
                it.first?.let { owner ->
                    val tokenProgramId = PublicKey(owner)
                    // zipWith waits for both lookups and emits a pair of pairs. Only the recipient
                    // lookup allows an unfunded recipient.
                    solanaWeb3Client.getAssociatedTokenAccount(
                        address = address,
                        chainCode = chainCode,
                        tokenProgramId = tokenProgramId,
                        mintAddress = mintAddress
                    ).zipWith(
                        solanaWeb3Client.getAssociatedTokenAccount(
                            address = recipientAddress,
                            chainCode = chainCode,
                            tokenProgramId = tokenProgramId,
                            mintAddress = mintAddress,
                            allowUnfundedRecipient = true
                        )
                    ).flatMap { transferInfo ->
                        val senderInfo = transferInfo.first
                        // Each lookup result is an account address plus a flag; in the client that
                        // flag is the negation of the lookup's second value.
                        val recipientInfo = transferInfo.second
                        val recipientATA = recipientInfo.first
                        val createATA = recipientInfo.second
                        val instructions = mutableListOf<TransactionInstruction>()
                        // With a false flag, a create-account instruction paid by the sender goes
                        // first, so the account exists when the transfer runs.
                        if (!createATA) {
                            instructions.add(
                                AssociatedTokenProgram.createAssociatedTokenAccountInstruction(
                                    tokenProgramId = tokenProgramId,
                                    mint = PublicKey(mintAddress),
                                    associatedAccount = PublicKey(recipientATA),
                                    owner = PublicKey(recipientAddress),
                                    payer = PublicKey(address)
                                )
                            )
                        }
                        // Decimals come from the mint byte when present, else from tokenDecimals.
                        // If both are null, error() throws inside flatMap and the Single fails.
                        // The classic token program id selects TokenProgram; any other owner goes
                        // to Token2022Program.
                        instructions.add(
                            (it.second ?: tokenDecimals)?.let { decimals ->
                                if (tokenProgramId == TokenProgram.PROGRAM_ID) {
                                    TokenProgram.transferChecked(
                                        source = PublicKey(senderInfo.first),
                                        destination = PublicKey(recipientATA),
                                        amount = value,
                                        decimals = decimals.toByte(),
                                        mint = PublicKey(mintAddress),
                                        owner = PublicKey(address)
                                    )
                                } else {
                                    // Positional call: the mint is passed second, before the
                                    // destination, followed by the owner and an empty list.
                                    Token2022Program.transferChecked(
                                        PublicKey(senderInfo.first),
                                        PublicKey(mintAddress),
                                        PublicKey(recipientATA),
                                        PublicKey(address),
                                        emptyList(),
                                        amount = value,
                                        decimals = decimals.toByte()
                                    )
                                }
                            } ?: error("Token decimals're not set")
                        )
                        // The blockhash is fetched after the account lookups, just before
                        // assembly.
                        solanaWeb3Client.getLatestBlockhash(chainCode).flatMap { blockhash ->
                            val transaction = Transaction().apply {
                                // Instructions keep list order, so account creation precedes the
                                // transfer.
                                add(*instructions.toTypedArray())
                                setRecentBlockHash(blockhash)
                                setFeePayer(PublicKey(address))
                            }
                            prepareSolanaTransaction(
                                address = address,
                                chainCode = chainCode,
                                transaction = transaction
                            )
                        }
                    }
                } ?: Single.error(Throwable("Invalid token"))
            } ?: Single.error(Throwable("Invalid network"))
        } ?: Single.error(Throwable("Invalid amount"))
    }
}
