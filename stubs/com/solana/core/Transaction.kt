// Stand-in for the com.solana Solana client's Transaction (library not served here): instructions, fee payer and
// recent blockhash compiled to a legacy message (accounts merged and ordered signer-writable, signer-read-only,
// writable, read-only, fee payer first) and written in the wire format, each signature slot left empty (zeros).
// Signing is done elsewhere (wallet.core), so serializing with requireAllSignatures fails.
package com.solana.core

import java.io.ByteArrayOutputStream

data class SerializeConfig(val requireAllSignatures: Boolean = true, val verifySignatures: Boolean = true)

class Transaction {
    val instructions = mutableListOf<TransactionInstruction>()
    var recentBlockhash: String? = null
    var feePayer: PublicKey? = null

    fun add(vararg instruction: TransactionInstruction) = apply { instructions.addAll(instruction) }

    fun addInstruction(instruction: TransactionInstruction) = add(instruction)

    fun setRecentBlockHash(recentBlockhash: String) = apply { this.recentBlockhash = recentBlockhash }

    fun setFeePayer(feePayer: PublicKey) = apply { this.feePayer = feePayer }

    fun serializeMessage(): ByteArray {
        val payer = requireNotNull(feePayer ?: instructions.firstOrNull()?.keys?.firstOrNull { it.isSigner }?.publicKey) { "Transaction fee payer required" }
        val blockhash = PublicKey(requireNotNull(recentBlockhash) { "Transaction recentBlockhash required" })
        val metas = LinkedHashMap<PublicKey, AccountMeta>()
        fun merge(meta: AccountMeta) {
            val old = metas[meta.publicKey] ?: meta
            metas[meta.publicKey] = AccountMeta(meta.publicKey, old.isSigner || meta.isSigner, old.isWritable || meta.isWritable)
        }
        merge(AccountMeta(payer, isSigner = true, isWritable = true))
        instructions.forEach { instruction ->
            instruction.keys.forEach(::merge)
            merge(AccountMeta(instruction.programId, isSigner = false, isWritable = false))
        }
        val accounts = listOf(metas.getValue(payer)) + metas.values.drop(1).sortedBy { (if (it.isSigner) 0 else 2) + (if (it.isWritable) 0 else 1) }
        val index = accounts.withIndex().associate { it.value.publicKey to it.index }
        val out = ByteArrayOutputStream()
        out.write(accounts.count { it.isSigner })
        out.write(accounts.count { it.isSigner && !it.isWritable })
        out.write(accounts.count { !it.isSigner && !it.isWritable })
        out.shortVec(accounts.size)
        accounts.forEach { out.write(it.publicKey.toByteArray()) }
        out.write(blockhash.toByteArray())
        out.shortVec(instructions.size)
        instructions.forEach { instruction ->
            out.write(index.getValue(instruction.programId))
            out.shortVec(instruction.keys.size)
            instruction.keys.forEach { out.write(index.getValue(it.publicKey)) }
            out.shortVec(instruction.data.size)
            out.write(instruction.data)
        }
        return out.toByteArray()
    }

    fun serialize(config: SerializeConfig = SerializeConfig()): ByteArray {
        val message = serializeMessage()
        // Unlike the library, which checks the signatures it holds, this stub has no way to sign,
        // so the default config always fails here; callers must pass requireAllSignatures = false,
        // and verifySignatures is never read.
        check(!config.requireAllSignatures) { "Transaction is not signed" }
        val out = ByteArrayOutputStream()
        out.shortVec(message[0].toInt())
        out.write(ByteArray(64 * message[0]))
        out.write(message)
        return out.toByteArray()
    }

    private fun ByteArrayOutputStream.shortVec(length: Int) {
        var rest = length
        while (rest >= 0x80) {
            write(rest and 0x7f or 0x80)
            rest = rest ushr 7
        }
        write(rest)
    }
}
