package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypePrepareDetailedResponse : FfiConverterRustBuffer<PrepareDetailedResponse>{
    override fun read(buf: ByteBuffer): PrepareDetailedResponse {
        // Error is an ordinary variant with tag 2 and is decoded as data; only an unknown tag
        // makes this converter throw.
        return when(buf.getInt()) {
            1 -> PrepareDetailedResponse.Success(
                FfiConverterTypePrepareDetailedResponseSuccess.read(buf),
                )
            2 -> PrepareDetailedResponse.Error(
                FfiConverterTypePrepareResponseError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The 4-byte tag plus whichever wrapped converter matches the variant.
     */
    override fun allocationSize(value: PrepareDetailedResponse): ULong {
        return when(value) {
            is PrepareDetailedResponse.Success -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrepareDetailedResponseSuccess.allocationSize(value.v1)
            )
            is PrepareDetailedResponse.Error -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrepareResponseError.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: PrepareDetailedResponse, buf: ByteBuffer) {
        when(value) {
            is PrepareDetailedResponse.Success -> {
                // Must use the same tags as read: 1 Success, 2 Error.
                buf.putInt(1)
                FfiConverterTypePrepareDetailedResponseSuccess.write(value.v1, buf)
                Unit
            }
            is PrepareDetailedResponse.Error -> {
                buf.putInt(2)
                FfiConverterTypePrepareResponseError.write(value.v1, buf)
                Unit
            }
        }
    }
}
