/*
 * Signs Solana transactions and text messages with a raw private key through the native Trust
 * Wallet Core library. signTransaction decodes a Base64 transaction into a raw message, can swap
 * in a new recent blockhash through updateTrx, then passes the message to AnySigner. It returns
 * the Base64-encoded signed transaction and the first signature. signMessage sends a
 * message-signing request to MessageSigner and returns its signature string.
 */
package io.dalledor.wallet.core.implementations

import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import io.dalledor.wallet.core.exceptions.SignerExceptions
import io.dalledor.wallet.core.models.SolanaSignerTransactionOutput
import wallet.core.java.AnySigner
import wallet.core.jni.Base64
import wallet.core.jni.CoinType
import wallet.core.jni.MessageSigner
import wallet.core.jni.TransactionDecoder
import wallet.core.jni.proto.Common
import wallet.core.jni.proto.Solana

object SolanaSigner {
    /**
     * Runs once, on first access to the object, so every signer call needs the native library to
     * load.
     */
    init {
        System.loadLibrary("TrustWalletCore")
    }

    fun signTransaction(
        base64Transaction: String,
        privateKeyData: ByteArray,
        recentBlockhash: String? = null
    ): SolanaSignerTransactionOutput {
        val transactionDecodingInput = Base64.decode(base64Transaction)
        var decodedOutput = Solana.DecodingTransactionOutput.parseFrom(
            TransactionDecoder.decode(
                CoinType.SOLANA, transactionDecodingInput
            )
        )
        // Overriding the recent blockhash when one is given
        recentBlockhash?.let { newRecentBlockHash ->
            decodedOutput = updateTrx(decodedOutput, newRecentBlockHash)
        }

        // The decode error is checked after the blockhash override; updateTrx builds from the
        // decoded output, so the error field is carried over unchanged.
        if (decodedOutput.error != Common.SigningError.OK) {
            throw SignerExceptions.FailedToSign()
        }

        // Base64 encoding here means signingOutput.encoded is a Base64 string, not raw bytes.
        val signingInput =
            Solana.SigningInput.newBuilder().setPrivateKey(ByteString.copyFrom(privateKeyData))
                .setRawMessage(decodedOutput.transaction).setTxEncoding(Solana.Encoding.Base64)
                .build()

        val signingOutput: Solana.SigningOutput =
            AnySigner.sign(signingInput, CoinType.SOLANA, Solana.SigningOutput.parser())

        // A signing failure here is wrapped in IllegalArgumentException, while a decode failure
        // above throws the SignerExceptions type directly.
        if (signingOutput.error != Common.SigningError.OK) {
            throw IllegalArgumentException(SignerExceptions.FailedToSign().toString())
        }

        // The signature is null when the signer reports no signatures.
        return SolanaSignerTransactionOutput(
            signedTransaction = signingOutput.encoded, signature = signingOutput.signaturesList.firstOrNull()?.signature
        )
    }

    private fun updateTrx(
        decodedOutput: Solana.DecodingTransactionOutput, recentBlockhash: String
    ): Solana.DecodingTransactionOutput {
        // The new blockhash goes into whichever message version the transaction holds.
        return when (decodedOutput.transaction.messageCase) {
            Solana.RawMessage.MessageCase.LEGACY -> {
                val legacy = decodedOutput.transaction.legacy
                    .toBuilder()
                    .setRecentBlockhash(recentBlockhash)
                    .build()
                // The legacy case rebuilds from the existing RawMessage, so its other fields are
                // kept.
                val message = decodedOutput.transaction.toBuilder()
                    .clearLegacy()
                    .setLegacy(legacy)
                    .build()
                decodedOutput.toBuilder().setTransaction(message).build()
            }

            Solana.RawMessage.MessageCase.V0 -> {
                // The V0 case starts a fresh RawMessage, so only the v0 field is carried over.
                val message = Solana.RawMessage.newBuilder()
                    .setV0(
                        decodedOutput.transaction.v0.toBuilder().setRecentBlockhash(recentBlockhash)
                            .build()
                    )
                    .build()
                decodedOutput.toBuilder().setTransaction(message).build()
            }

            // With no message set, the output is returned as is and the blockhash is ignored.
            Solana.RawMessage.MessageCase.MESSAGE_NOT_SET -> decodedOutput
        }
    }

    /**
     * parseFrom throws this if the bytes from the native signer are not a valid
     * MessageSigningOutput.
     */
    @Throws(InvalidProtocolBufferException::class)
    fun signMessage(
        message: String, privateKeyData: ByteArray
    ): String {
        val signingInput = Solana.MessageSigningInput.newBuilder().setPrivateKey(ByteString.copyFrom(privateKeyData)).setMessage(message)
            .build()

        val signingOutput: Solana.MessageSigningOutput =
            Solana.MessageSigningOutput.parseFrom(
                MessageSigner.sign(
                    CoinType.SOLANA, signingInput.toByteArray()
                )
            )
        if (signingOutput.error != Common.SigningError.OK) {
            throw IllegalArgumentException(SignerExceptions.FailedToSign().toString())
        }
        return signingOutput.signature
    }
}
