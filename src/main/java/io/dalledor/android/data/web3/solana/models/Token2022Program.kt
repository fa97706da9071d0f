/*
 * Builds a Token-2022 TransferChecked instruction from an account list of source, mint,
 * destination and signing owner, followed by any extra signers, and a little-endian payload
 * carrying the amount and decimals.
 */
package io.dalledor.android.data.web3.solana.models

import com.solana.core.AccountMeta
import com.solana.core.PublicKey
import com.solana.core.TransactionInstruction
import java.nio.ByteBuffer

object Token2022Program {

    val PROGRAM_ID = PublicKey("TokenzQdBNbLqP5VEhdkAS6EPFLC1PHnBqCXEpPxuEb")



    fun transferChecked(
        source: PublicKey,
        mint: PublicKey,
        destination: PublicKey,
        owner: PublicKey,
        multiSigners: List<PublicKey>,
        amount: Long,
        decimals: Byte,
    ): TransactionInstruction {
        // Each flag pair is signer then writable: source and destination are writable, the owner
        // signs, and the mint is neither.
        val keys = mutableListOf(
            AccountMeta(source, false, true),
            AccountMeta(mint, false, false),
            AccountMeta(destination, false, true),
            AccountMeta(owner, true, false),
        )

        // Extra signers go after the owner as read-only signers, so an empty list leaves four
        // accounts.
        keys.addAll(multiSigners.map { AccountMeta(it, true, false) })

        // The token program reads the amount little-endian; ten bytes
        // cover the tag, an eight-byte amount and one decimals byte.
        val data = ByteBuffer.allocate(10).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        data.put(12) // TransferChecked
        data.putLong(amount)
        data.put(decimals)

        return TransactionInstruction(PROGRAM_ID, keys, data.array())
    }
}
