package uniffi.yttrium

import java.nio.ByteBuffer

/**
 * Route is written as a 4-byte tag (1 = Eip155, 2 = Solana) followed by a sequence of that route's
 * transaction details.
 */
public object FfiConverterTypeRoute: FfiConverterRustBuffer<Route> {
    override fun read(buf: ByteBuffer): Route {
        // Read must consume exactly what write produced, so both sides use the same tag numbers
        // and converters.
        return when(buf.getInt()) {
            1 -> Route.Eip155(
                FfiConverterSequenceTypeTxnDetails.read(buf),
                )
            2 -> Route.Solana(
                FfiConverterSequenceTypeSolanaTxnDetails.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: Route) = when(value) {
        is Route.Eip155 -> (
            // Add the size for the Int that specifies the variant plus the size needed for the field
            // `v1`
            4UL
            + FfiConverterSequenceTypeTxnDetails.allocationSize(value.v1)
        )
        is Route.Solana -> (
            // Add the size for the Int that specifies the variant plus the size needed for the field
            // `v1`
            4UL
            + FfiConverterSequenceTypeSolanaTxnDetails.allocationSize(value.v1)
        )
    }

    /**
     * The tag is written before the sequence. In any other order, read would take the first
     * sequence bytes as the tag.
     */
    override fun write(value: Route, buf: ByteBuffer) {
        when(value) {
            is Route.Eip155 -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTxnDetails.write(value.v1, buf)
                Unit
            }
            is Route.Solana -> {
                buf.putInt(2)
                FfiConverterSequenceTypeSolanaTxnDetails.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }



}
