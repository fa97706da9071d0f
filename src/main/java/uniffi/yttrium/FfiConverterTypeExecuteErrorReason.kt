package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeExecuteErrorReason : FfiConverterRustBuffer<ExecuteErrorReason>{
    override fun read(buf: ByteBuffer): ExecuteErrorReason {
        // Route and Initial carry the same error type, so only the tag tells them apart; swapping
        // 1 and 3 would silently mislabel errors.
        return when(buf.getInt()) {
            1 -> ExecuteErrorReason.Route(
                FfiConverterTypeSendTransactionError.read(buf),
                )
            2 -> ExecuteErrorReason.Bridge(
                FfiConverterTypeWaitForSuccessError.read(buf),
                )
            3 -> ExecuteErrorReason.Initial(
                FfiConverterTypeSendTransactionError.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The 4-byte tag plus the wrapped error, and it must equal what write emits.
     */
    override fun allocationSize(value: ExecuteErrorReason): ULong {
        return when(value) {
            is ExecuteErrorReason.Route -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeSendTransactionError.allocationSize(value.v1)
            )
            is ExecuteErrorReason.Bridge -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeWaitForSuccessError.allocationSize(value.v1)
            )
            is ExecuteErrorReason.Initial -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeSendTransactionError.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: ExecuteErrorReason, buf: ByteBuffer) {
        when(value) {
            is ExecuteErrorReason.Route -> {
                // Tags must match read: 1 Route, 2 Bridge, 3 Initial.
                buf.putInt(1)
                FfiConverterTypeSendTransactionError.write(value.v1, buf)
                Unit
            }
            is ExecuteErrorReason.Bridge -> {
                // Only Bridge wraps a wait-for-success error instead of a send-transaction error.
                buf.putInt(2)
                FfiConverterTypeWaitForSuccessError.write(value.v1, buf)
                Unit
            }
            is ExecuteErrorReason.Initial -> {
                buf.putInt(3)
                FfiConverterTypeSendTransactionError.write(value.v1, buf)
                Unit
            }
        }
    }
}
