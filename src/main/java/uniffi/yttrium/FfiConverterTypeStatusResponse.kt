/*
 * Maps the StatusResponse sum type onto the buffer as an Int tag followed by one nested record: 1
 * for Pending, 2 for Completed and 3 for Error. Each payload is delegated to its own converter.
 * This object only owns the choice of tag and the tag's size, while the nested converters decide
 * how many bytes their records take.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

object FfiConverterTypeStatusResponse : FfiConverterRustBuffer<StatusResponse> {
    override fun read(buf: ByteBuffer): StatusResponse {
        // Tags outside 1..3 throw, and by then getInt has already moved the buffer position past
        // the 4 tag bytes.
        return when(buf.getInt()) {
            1 -> StatusResponse.Pending(
                FfiConverterTypeStatusResponsePendingObject.read(buf),
                )
            2 -> StatusResponse.Completed(
                FfiConverterTypeStatusResponseCompleted.read(buf),
                )
            3 -> StatusResponse.Error(
                FfiConverterTypeStatusResponseError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    
    /**
     * The total is 4 for the tag plus the size reported by the nested converter, so an error in
     * that converter's size carries straight into this one.
     */
    override fun allocationSize(value: StatusResponse): ULong = when(value) {
        is StatusResponse.Pending -> (
            4UL
            + FfiConverterTypeStatusResponsePendingObject.allocationSize(value.v1)
        )
        is StatusResponse.Completed -> (
            4UL
            + FfiConverterTypeStatusResponseCompleted.allocationSize(value.v1)
        )
        is StatusResponse.Error -> (
            4UL
            + FfiConverterTypeStatusResponseError.allocationSize(value.v1)
        )
    }
    
    override fun write(value: StatusResponse, buf: ByteBuffer) {
        when(value) {
            is StatusResponse.Pending -> {
                buf.putInt(1)
                FfiConverterTypeStatusResponsePendingObject.write(value.v1, buf)
                Unit
            }
            is StatusResponse.Completed -> {
                buf.putInt(2)
                FfiConverterTypeStatusResponseCompleted.write(value.v1, buf)
                Unit
            }
            is StatusResponse.Error -> {
                buf.putInt(3)
                FfiConverterTypeStatusResponseError.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
