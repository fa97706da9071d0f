// Stand-in for wallet-core's TransactionDecoder (its Android library is native-only and no registry here serves it):
// decodes a Solana wire transaction into a serialized Solana.DecodingTransactionOutput.
package wallet.core.jni

import wallet.core.jni.proto.Common.SigningError
import wallet.core.jni.proto.Solana

object TransactionDecoder {
    @JvmStatic
    fun decode(coin: CoinType, encodedTx: ByteArray): ByteArray {
        require(coin == CoinType.SOLANA) { "Decoding is supported for Solana only" }
        val output = try {
            Solana.DecodingTransactionOutput(SolanaWire.decode(encodedTx).message, SigningError.OK, "")
        } catch (e: RuntimeException) {
            Solana.DecodingTransactionOutput(Solana.RawMessage.newBuilder().build(), SigningError.Error_input_parse, e.toString())
        }
        return output.toByteArray()
    }
}
