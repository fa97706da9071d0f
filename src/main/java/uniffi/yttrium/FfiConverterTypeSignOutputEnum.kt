/*
 * Converts SignOutputEnum to and from a byte buffer as an Int tag followed by the payload of the
 * matching variant: tag 1 carries a string and tag 2 carries a SignOutputObject. read,
 * allocationSize and write must agree on tag numbers and field order, because the reader only
 * learns which payload follows from the tag it consumed first.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeSignOutputEnum : FfiConverterRustBuffer<SignOutputEnum> {
    override fun read(buf: ByteBuffer): SignOutputEnum {
        // An unknown tag, 0 included, throws, since the remaining bytes cannot be interpreted.
        return when(buf.getInt()) {
            1 -> SignOutputEnum.Signature(
                FfiConverterString.read(buf),
                )
            2 -> SignOutputEnum.SignOutput(
                FfiConverterTypeSignOutputObject.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    
    /**
     * The 4UL is the Int tag written by putInt, so a Signature costs 4 plus whatever the string
     * converter reports for v1.
     */
    override fun allocationSize(value: SignOutputEnum): ULong = when(value) {
        is SignOutputEnum.Signature -> (
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is SignOutputEnum.SignOutput -> (
            4UL
            + FfiConverterTypeSignOutputObject.allocationSize(value.v1)
        )
    }
    
    override fun write(value: SignOutputEnum, buf: ByteBuffer) {
        when(value) {
            is SignOutputEnum.Signature -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is SignOutputEnum.SignOutput -> {
                buf.putInt(2)
                FfiConverterTypeSignOutputObject.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
