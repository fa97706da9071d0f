/*
 * Encodes StatusException as an Int tag from 1 to 5, followed by that variant's string fields.
 * Four variants carry one string, while DecodingJson carries two, handled as v1 then v2. Because
 * four of the layouts are identical, the tag numbers are the only thing that distinguishes them,
 * so read, write and allocationSize must keep the same mapping.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeStatusError : FfiConverterRustBuffer<StatusException> {
    override fun read(buf: ByteBuffer): StatusException {
        
            // Any tag outside 1..5 throws RuntimeException rather than guessing a variant.
            return when(buf.getInt()) {
            1 -> StatusException.Request(
                FfiConverterString.read(buf),
                )
            2 -> StatusException.RequestFailed(
                FfiConverterString.read(buf),
                )
            3 -> StatusException.RequestFailedText(
                FfiConverterString.read(buf),
                )
            4 -> StatusException.DecodingText(
                FfiConverterString.read(buf),
                )
            // The two reads run in argument order, so the first string becomes v1 and the second
            // becomes v2, matching the order that write emits.
            5 -> StatusException.DecodingJson(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
/**
 * Each case is 4 bytes for the tag plus the sizes of its strings; DecodingJson is 4 + size(v1) +
 * size(v2), one string term more than the other cases.
 */
override fun allocationSize(value: StatusException): ULong {
        return when(value) {
            is StatusException.Request -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is StatusException.RequestFailed -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is StatusException.RequestFailedText -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is StatusException.DecodingText -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is StatusException.DecodingJson -> (
                4UL
                + FfiConverterString.allocationSize(value.v1)
                + FfiConverterString.allocationSize(value.v2)
            )
            
        }
    }

    
/**
 * The tag goes first and then the fields, and this order must mirror read exactly, or later values
 * in the same buffer would be misread.
 */
override fun write(value: StatusException, buf: ByteBuffer) {
        when(value) {
            is StatusException.Request -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is StatusException.RequestFailed -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is StatusException.RequestFailedText -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is StatusException.DecodingText -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is StatusException.DecodingJson -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                FfiConverterString.write(value.v2, buf)
                Unit
            }
            
        }
    }


}
