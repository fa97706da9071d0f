// Stand-in for the com.solana Solana client's program helpers (library not served here): the instructions the app
// builds for the System, SPL Token and Associated Token Account programs, laid out as those programs read them
// (little-endian integers after a one-byte or four-byte instruction index).
package com.solana.programs

import com.solana.core.AccountMeta
import com.solana.core.PublicKey
import com.solana.core.TransactionInstruction
import java.nio.ByteBuffer
import java.nio.ByteOrder

private fun data(size: Int, fill: ByteBuffer.() -> Unit) = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN).apply(fill).array()

object SystemProgram {
    val PROGRAM_ID = PublicKey("11111111111111111111111111111111")

    fun transfer(fromPublicKey: PublicKey, toPublickKey: PublicKey, lamports: Long) = TransactionInstruction(
        PROGRAM_ID,
        listOf(AccountMeta(fromPublicKey, isSigner = true, isWritable = true), AccountMeta(toPublickKey, isSigner = false, isWritable = true)),
        data(12) { putInt(2); putLong(lamports) }, // Transfer
    )
}

object TokenProgram {
    val PROGRAM_ID = PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA")

    fun transferChecked(source: PublicKey, destination: PublicKey, amount: Long, decimals: Byte, mint: PublicKey, owner: PublicKey) =
        TransactionInstruction(
            PROGRAM_ID,
            listOf(
                AccountMeta(source, isSigner = false, isWritable = true),
                AccountMeta(mint, isSigner = false, isWritable = false),
                AccountMeta(destination, isSigner = false, isWritable = true),
                AccountMeta(owner, isSigner = true, isWritable = false),
            ),
            data(10) { put(12); putLong(amount); put(decimals) }, // TransferChecked
        )
}

object AssociatedTokenProgram {
    val PROGRAM_ID = PublicKey("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL")

    /** Create (empty data): the payer funds the owner's account for the mint at the derived address. */
    fun createAssociatedTokenAccountInstruction(
        tokenProgramId: PublicKey,
        mint: PublicKey,
        associatedAccount: PublicKey,
        owner: PublicKey,
        payer: PublicKey,
    ) = TransactionInstruction(
        PROGRAM_ID,
        listOf(
            AccountMeta(payer, isSigner = true, isWritable = true),
            AccountMeta(associatedAccount, isSigner = false, isWritable = true),
            AccountMeta(owner, isSigner = false, isWritable = false),
            AccountMeta(mint, isSigner = false, isWritable = false),
            AccountMeta(SystemProgram.PROGRAM_ID, isSigner = false, isWritable = false),
            AccountMeta(tokenProgramId, isSigner = false, isWritable = false),
        ),
        ByteArray(0),
    )
}
