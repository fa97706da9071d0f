// Stand-in for wallet-core's SolanaTransaction helpers (its Android library is native-only and no registry here
// serves it): sets the Compute Budget program's unit price or unit limit in a Base64 Solana transaction, replacing
// the instruction if present, otherwise adding it first. Returns null when the transaction cannot be read.
package wallet.core.jni

import com.google.protobuf.ByteString
import java.nio.ByteBuffer
import java.nio.ByteOrder
import wallet.core.jni.proto.Solana.RawMessage
import wallet.core.jni.proto.Solana.RawMessage.Instruction
import wallet.core.jni.proto.Solana.RawMessage.MessageBody
import wallet.core.jni.proto.Solana.RawMessage.MessageHeader

object SolanaTransaction {
    private const val COMPUTE_BUDGET_PROGRAM = "ComputeBudget111111111111111111111111111111"
    private const val SET_COMPUTE_UNIT_LIMIT = 2
    private const val SET_COMPUTE_UNIT_PRICE = 3

    @JvmStatic
    fun setComputeUnitPrice(encodedTx: String, price: String): String? =
        setComputeBudget(encodedTx, SET_COMPUTE_UNIT_PRICE) { putLong(price.toULong().toLong()) }

    @JvmStatic
    fun setComputeUnitLimit(encodedTx: String, limit: String): String? =
        setComputeBudget(encodedTx, SET_COMPUTE_UNIT_LIMIT) { putInt(limit.toUInt().toInt()) }

    private fun setComputeBudget(encodedTx: String, instruction: Int, value: ByteBuffer.() -> Unit): String? = runCatching {
        val transaction = SolanaWire.decode(Base64.decode(encodedTx))
        val body = SolanaWire.body(transaction.message)
        var keys = body.accountKeys
        var header = body.header
        var instructions = body.instructions
        var program = keys.indexOf(COMPUTE_BUDGET_PROGRAM)
        if (program < 0) {
            // Added as the last static key (read-only, not a signer); in a version 0 message the indices of the
            // addresses loaded from lookup tables move up by one.
            program = keys.size
            fun Int.shifted() = if (this >= program) this + 1 else this
            instructions = instructions.map { Instruction(it.programId.shifted(), it.accounts.map { index -> index.shifted() }, it.programData) }
            keys = keys + COMPUTE_BUDGET_PROGRAM
            header = MessageHeader(header.numRequiredSignatures, header.numReadonlySignedAccounts, header.numReadonlyUnsignedAccounts + 1)
        }
        val data = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put(instruction.toByte()).apply(value)
        val newInstruction = Instruction(program, emptyList(), ByteString.copyFrom(data.array(), 0, data.position()))
        val existing = instructions.indexOfFirst {
            it.programId == program && !it.programData.isEmpty && it.programData.byteAt(0).toInt() == instruction
        }
        instructions = if (existing >= 0) instructions.toMutableList().apply { set(existing, newInstruction) }
        else listOf(newInstruction) + instructions
        val newBody = MessageBody(header, keys, body.recentBlockhash, instructions, body.addressTableLookups)
        val message = transaction.message.toBuilder().run {
            if (transaction.message.messageCase == RawMessage.MessageCase.V0) setV0(newBody) else setLegacy(newBody)
        }.build()
        java.util.Base64.getEncoder().encodeToString(SolanaWire.encodeTransaction(transaction.signatures, SolanaWire.encodeMessage(message)))
    }.getOrNull()
}
