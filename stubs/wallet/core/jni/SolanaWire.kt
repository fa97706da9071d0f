// Part of the stand-in for wallet-core's Solana support (its Android library is native-only and no registry here
// serves it): the Solana wire format of transactions and legacy / version 0 messages, and ed25519 signing of a raw
// message with BouncyCastle.
package wallet.core.jni

import com.google.protobuf.ByteString
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import wallet.core.jni.proto.Common.SigningError
import wallet.core.jni.proto.Solana
import wallet.core.jni.proto.Solana.RawMessage
import wallet.core.jni.proto.Solana.RawMessage.Instruction
import wallet.core.jni.proto.Solana.RawMessage.MessageAddressTableLookup
import wallet.core.jni.proto.Solana.RawMessage.MessageBody
import wallet.core.jni.proto.Solana.RawMessage.MessageHeader

/**
 * Reads and writes the Solana wire format of legacy and version 0 messages and signs them with
 * ed25519 through BouncyCastle. Decoding walks a ByteBuffer through shortVec lengths, rejects
 * other message versions and trailing bytes, and keeps only signatures that are not all zero.
 * Signing serializes the raw message in the same layout, with a 0x80 prefix for version 0. It
 * signs those bytes only if the key's public key is among the first numRequiredSignatures account
 * keys. Other signer slots take the raw message's matching 64-byte signatures or zeros, and the
 * transaction is a signature count, the signatures and the message, in Base64 or Base58.
 */
internal object SolanaWire {
    class Transaction(val signatures: List<ByteArray>, val message: RawMessage)

    fun decode(bytes: ByteArray): Transaction {
        val input = ByteBuffer.wrap(bytes)
        val signatures = List(input.shortVec()) { input.bytes(64) }
        val versioned = input.get(input.position()).toInt() and 0x80 != 0
        if (versioned) require(input.get().toInt() and 0x7f == 0) { "Unsupported message version" }
        val header = MessageHeader(input.u8(), input.u8(), input.u8())
        val keys = List(input.shortVec()) { input.key() }
        val blockhash = input.key()
        val instructions = List(input.shortVec()) {
            Instruction(input.u8(), List(input.shortVec()) { input.u8() }, ByteString.copyFrom(input.bytes(input.shortVec())))
        }
        val lookups = if (!versioned) emptyList() else List(input.shortVec()) {
            MessageAddressTableLookup(input.key(), List(input.shortVec()) { input.u8() }, List(input.shortVec()) { input.u8() })
        }
        require(!input.hasRemaining()) { "Trailing bytes after the message" }
        val body = MessageBody(header, keys, blockhash, instructions, lookups)
        // Signatures still empty (all zero) are left out, as a decoder reports only the ones present.
        val present = signatures.mapIndexedNotNull { index, signature ->
            if (signature.all { it.toInt() == 0 } || index >= keys.size) null
            else Solana.PubkeySignature(keys[index], Base58.encodeNoCheck(signature))
        }
        val case = if (versioned) RawMessage.MessageCase.V0 else RawMessage.MessageCase.LEGACY
        return Transaction(signatures, RawMessage(case, body, present))
    }

    fun body(message: RawMessage): MessageBody = when (message.messageCase) {
        RawMessage.MessageCase.LEGACY -> message.legacy
        RawMessage.MessageCase.V0 -> message.v0
        RawMessage.MessageCase.MESSAGE_NOT_SET -> throw IllegalArgumentException("No message")
    }

    fun encodeMessage(message: RawMessage): ByteArray {
        val body = body(message)
        val out = ByteArrayOutputStream()
        if (message.messageCase == RawMessage.MessageCase.V0) out.write(0x80)
        out.write(body.header.numRequiredSignatures)
        out.write(body.header.numReadonlySignedAccounts)
        out.write(body.header.numReadonlyUnsignedAccounts)
        out.shortVec(body.accountKeys.size)
        body.accountKeys.forEach { out.write(key(it)) }
        out.write(key(body.recentBlockhash))
        out.shortVec(body.instructions.size)
        body.instructions.forEach { instruction ->
            out.write(instruction.programId)
            out.shortVec(instruction.accounts.size)
            instruction.accounts.forEach(out::write)
            out.shortVec(instruction.programData.size())
            out.write(instruction.programData.toByteArray())
        }
        if (message.messageCase == RawMessage.MessageCase.V0) {
            out.shortVec(body.addressTableLookups.size)
            body.addressTableLookups.forEach { lookup ->
                out.write(key(lookup.accountKey))
                out.shortVec(lookup.writableIndexes.size)
                lookup.writableIndexes.forEach(out::write)
                out.shortVec(lookup.readonlyIndexes.size)
                lookup.readonlyIndexes.forEach(out::write)
            }
        }
        return out.toByteArray()
    }

    fun encodeTransaction(signatures: List<ByteArray>, message: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.shortVec(signatures.size)
        signatures.forEach { out.write(it) }
        out.write(message)
        return out.toByteArray()
    }

    fun ed25519(privateKey: ByteArray) = Ed25519PrivateKeyParameters(privateKey, 0)

    fun signBytes(key: Ed25519PrivateKeyParameters, data: ByteArray): ByteArray = Ed25519Signer().run {
        init(true, key)
        update(data, 0, data.size)
        generateSignature()
    }

    /**
     * Signs the message with the key of one of its signers and places the signature at that signer's position;
     * the other signers keep the signatures the raw message carries, or zeros.
     */
    fun sign(input: Solana.SigningInput): Solana.SigningOutput {
        fun failure(error: SigningError, text: String) = Solana.SigningOutput("", error, text, emptyList())
        if (input.privateKey.size() != 32) return failure(SigningError.Error_invalid_private_key, "Private key must be 32 bytes")
        val (body, message) = try {
            body(input.rawMessage) to encodeMessage(input.rawMessage)
        } catch (e: IllegalArgumentException) {
            return failure(SigningError.Error_input_parse, e.message.orEmpty())
        }
        val key = ed25519(input.privateKey.toByteArray())
        val signer = Base58.encodeNoCheck(key.generatePublicKey().encoded)
        val signers = body.accountKeys.take(body.header.numRequiredSignatures)
        if (signer !in signers) return failure(SigningError.Error_missing_private_key, "The key is not a signer of the message")
        val signature = signBytes(key, message)
        val signatures = signers.map { pubkey ->
            if (pubkey == signer) signature
            else input.rawMessage.signatures.firstOrNull { it.pubkey == pubkey }
                ?.let { Base58.decodeNoCheck(it.signature) }?.takeIf { it.size == 64 } ?: ByteArray(64)
        }
        val transaction = encodeTransaction(signatures, message)
        val encoded = when (input.txEncoding) {
            Solana.Encoding.Base64 -> java.util.Base64.getEncoder().encodeToString(transaction)
            Solana.Encoding.Base58 -> Base58.encodeNoCheck(transaction)
        }
        val output = signers.zip(signatures) { pubkey, bytes -> Solana.PubkeySignature(pubkey, Base58.encodeNoCheck(bytes)) }
        return Solana.SigningOutput(encoded, SigningError.OK, "", output)
    }

    private fun key(base58: String): ByteArray =
        Base58.decodeNoCheck(base58)?.takeIf { it.size == 32 } ?: throw IllegalArgumentException("Invalid key: $base58")

    private fun ByteBuffer.u8() = get().toInt() and 0xff

    private fun ByteBuffer.bytes(count: Int) = ByteArray(count).also { get(it) }

    private fun ByteBuffer.key() = Base58.encodeNoCheck(bytes(32))

    private fun ByteBuffer.shortVec(): Int {
        var value = 0
        var shift = 0
        while (true) {
            val byte = u8()
            value = value or ((byte and 0x7f) shl shift)
            if (byte and 0x80 == 0) return value
            shift += 7
        }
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
