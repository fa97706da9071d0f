// Stand-in for wallet-core's MessageSigner (its Android library is native-only and no registry here serves it):
// signs a Solana off-chain message (its UTF-8 bytes) with ed25519 and returns a serialized
// Solana.MessageSigningOutput holding the Base58 signature.
package wallet.core.jni

import wallet.core.jni.proto.Common.SigningError
import wallet.core.jni.proto.Solana

object MessageSigner {
    @JvmStatic
    fun sign(coin: CoinType, input: ByteArray): ByteArray {
        require(coin == CoinType.SOLANA) { "Message signing is supported for Solana only" }
        val signingInput = Solana.MessageSigningInput.parseFrom(input)
        val output = if (signingInput.privateKey.size() != 32) {
            Solana.MessageSigningOutput("", SigningError.Error_invalid_private_key, "Private key must be 32 bytes")
        } else {
            val key = SolanaWire.ed25519(signingInput.privateKey.toByteArray())
            val signature = SolanaWire.signBytes(key, signingInput.message.toByteArray(Charsets.UTF_8))
            Solana.MessageSigningOutput(Base58.encodeNoCheck(signature), SigningError.OK, "")
        }
        return output.toByteArray()
    }
}
