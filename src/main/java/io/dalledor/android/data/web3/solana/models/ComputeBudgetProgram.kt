package io.dalledor.android.data.web3.solana.models

import com.solana.core.PublicKey
import com.solana.core.TransactionInstruction
import java.nio.ByteBuffer

object ComputeBudgetProgram {

    val PROGRAM_ID = PublicKey("ComputeBudget111111111111111111111111111111")

    /**
     * @param units Maximum units the tx is permitted to use
     */
    fun setComputeUnitLimit(units: UInt): TransactionInstruction {
        // Five bytes hold a one-byte instruction tag and a four-byte little-endian unit count;
        // toInt keeps the bit pattern, so values above Int.MAX_VALUE still encode correctly.
        val data = ByteBuffer.allocate(5)
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put(2) // SetComputeUnitLimit
            .putInt(units.toInt())
            .array()

        // Compute budget instructions take no accounts, so the key list is empty.
        return TransactionInstruction(PROGRAM_ID, emptyList(), data)
    }


    /**
     * @param microLamports Number of compute budget units to use to calculate the prioritization fee for the transaction
     */
    fun setComputeUnitPrice(microLamports: ULong): TransactionInstruction {
        // Same layout as the limit instruction but with an eight-byte price; toLong preserves all
        // 64 bits of the unsigned value.
        val data = ByteBuffer.allocate(9) // 1 byte for instruction type + 8 bytes for a uint
            .order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put(3) // SetComputeUnitPrice
            .putLong(microLamports.toLong())
            .array()

        return TransactionInstruction(PROGRAM_ID, emptyList(), data)
    }
}
