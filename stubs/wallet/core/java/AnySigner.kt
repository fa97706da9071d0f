// Stand-in for wallet-core's AnySigner (its Android library is native-only and no registry here serves it): like the
// original it passes the serialized input to the coin's signer and parses the serialized output; Solana only.
package wallet.core.java

import wallet.core.jni.CoinType
import wallet.core.jni.SolanaWire
import wallet.core.jni.proto.Message
import wallet.core.jni.proto.Parser
import wallet.core.jni.proto.Solana

object AnySigner {
    @JvmStatic
    fun <T> sign(input: Message, coin: CoinType, parser: Parser<T>): T {
        require(coin == CoinType.SOLANA) { "Signing is supported for Solana only" }
        val output = SolanaWire.sign(Solana.SigningInput.parseFrom(input.toByteArray()))
        return parser.parseFrom(output.toByteArray())
    }
}
