/*
 * Encodes a Transactions value as an Int tag followed by a sequence. The value holds either a
 * sequence of Transaction values under tag 1 (Eip155) or a sequence of SolanaTransaction values
 * under tag 2, and the matching sequence converter encodes the elements.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeTransactions : FfiConverterRustBuffer<Transactions> {
    override fun read(buf: ByteBuffer): Transactions {
        return when(buf.getInt()) {
            1 -> Transactions.Eip155(
                FfiConverterSequenceTypeTransaction.read(buf),
                )
            2 -> Transactions.Solana(
                FfiConverterSequenceTypeSolanaTransaction.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    
    /**
     * The size is 4 for the tag plus whatever the chosen sequence converter reports for v1.
     */
    override fun allocationSize(value: Transactions): ULong = when(value) {
        is Transactions.Eip155 -> (
            4UL
            + FfiConverterSequenceTypeTransaction.allocationSize(value.v1)
        )
        is Transactions.Solana -> (
            4UL
            + FfiConverterSequenceTypeSolanaTransaction.allocationSize(value.v1)
        )
    }
    
    /**
     * write puts the tag before the sequence so that read can pick the right sequence converter
     * before touching any element bytes.
     */
    override fun write(value: Transactions, buf: ByteBuffer) {
        when(value) {
            is Transactions.Eip155 -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTransaction.write(value.v1, buf)
                Unit
            }
            is Transactions.Solana -> {
                buf.putInt(2)
                FfiConverterSequenceTypeSolanaTransaction.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
