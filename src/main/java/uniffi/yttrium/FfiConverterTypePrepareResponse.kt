/*
 * Converts PrepareResponse to and from a byte buffer as a 4-byte Int tag, 1 for Success or 2 for
 * Error, followed by the wrapped value in the matching nested converter's format. read, write and
 * allocationSize must use the same tag numbers and order.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypePrepareResponse: FfiConverterRustBuffer<PrepareResponse> {
    override fun read(buf: ByteBuffer): PrepareResponse {
        return when(buf.getInt()) {
            1 -> PrepareResponse.Success(
                FfiConverterTypePrepareResponseSuccess.read(buf),
                )
            2 -> PrepareResponse.Error(
                FfiConverterTypePrepareResponseError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Sizing mirrors write: 4 bytes for the tag plus what the nested converter reports, so a
     * 30-byte error payload needs 34.
     */
    override fun allocationSize(value: PrepareResponse) = when(value) {
        is PrepareResponse.Success -> (
            4UL
            + FfiConverterTypePrepareResponseSuccess.allocationSize(value.v1)
        )
        is PrepareResponse.Error -> (
            4UL
            + FfiConverterTypePrepareResponseError.allocationSize(value.v1)
        )
    }

    override fun write(value: PrepareResponse, buf: ByteBuffer) {
        when(value) {
            is PrepareResponse.Success -> {
                buf.putInt(1)
                FfiConverterTypePrepareResponseSuccess.write(value.v1, buf)
                Unit
            }
            is PrepareResponse.Error -> {
                // Error is tagged 2 here, and read maps any tag other than 1 or 2 to a
                // RuntimeException.
                buf.putInt(2)
                FfiConverterTypePrepareResponseError.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }



}
