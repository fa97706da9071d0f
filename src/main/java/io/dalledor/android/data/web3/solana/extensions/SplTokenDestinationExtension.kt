package io.dalledor.android.data.web3.solana.extensions

import com.solana.actions.Action
import com.solana.core.PublicKey
import com.solana.programs.AssociatedTokenProgram
import com.solana.rxsolana.api.getBalance
import io.reactivex.Single

/**
 * The token account that receives [mintAddress] tokens for [destinationAddress]: its associated token account under
 * [tokenProgramId], paired with true when that account doesn't exist yet and must be created. A destination wallet
 * that holds no lamports either is refused unless [allowUnfundedRecipient].
 */
fun Action.findSPLTokenDestinationAddressNewSingle(
    mintAddress: PublicKey,
    destinationAddress: PublicKey,
    tokenProgramId: PublicKey,
    allowUnfundedRecipient: Boolean = false
): Single<Result<Pair<PublicKey, Boolean>>> {
    val associatedAccount = PublicKey.findProgramAddress(
        listOf(destinationAddress.toByteArray(), tokenProgramId.toByteArray(), mintAddress.toByteArray()),
        AssociatedTokenProgram.PROGRAM_ID
    ).address
    return api.getBalance(destinationAddress).zipWith(api.getBalance(associatedAccount)) { walletLamports, accountLamports ->
        runCatching {
            if (walletLamports == 0L && accountLamports == 0L && !allowUnfundedRecipient) {
                error("Recipient ${destinationAddress.toBase58()} is not funded")
            }
            associatedAccount to (accountLamports == 0L)
        }
    }
}

fun <T> Result<T>.getOrThrows(): T = getOrThrow()
