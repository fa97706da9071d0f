package uniffi.yttrium

import java.nio.ByteBuffer

/**
 * Uses the same tag numbers as Route: 1 = Eip155 with a sequence of PrimitiveSignature, 2 = Solana
 * with a sequence of SolanaSignature.
 */
public object FfiConverterTypeRouteSig: FfiConverterRustBuffer<RouteSig> {
    override fun read(buf: ByteBuffer): RouteSig {
        // Tags outside 1..2 throw a RuntimeException.
        return when(buf.getInt()) {
            1 -> RouteSig.Eip155(
                FfiConverterSequenceTypePrimitiveSignature.read(buf),
                )
            2 -> RouteSig.Solana(
                FfiConverterSequenceTypeSolanaSignature.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The total is the 4-byte tag plus the size of the sequence. Undercounting would leave write
     * without enough room.
     */
    override fun allocationSize(value: RouteSig) = when(value) {
        is RouteSig.Eip155 -> (
            // Add the size for the Int that specifies the variant plus the size needed for the field
            // `v1`
            4UL
            + FfiConverterSequenceTypePrimitiveSignature.allocationSize(value.v1)
        )
        is RouteSig.Solana -> (
            // Add the size for the Int that specifies the variant plus the size needed for the field
            // `v1`
            4UL
            + FfiConverterSequenceTypeSolanaSignature.allocationSize(value.v1)
        )
    }

    override fun write(value: RouteSig, buf: ByteBuffer) {
        when(value) {
            is RouteSig.Eip155 -> {
                buf.putInt(1)
                FfiConverterSequenceTypePrimitiveSignature.write(value.v1, buf)
                Unit
            }
            is RouteSig.Solana -> {
                buf.putInt(2)
                FfiConverterSequenceTypeSolanaSignature.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }



}
