/*
 * Converts PrepareResponseSuccess to and from a byte buffer as a 4-byte Int tag followed by one
 * payload; the PrepareResponse converter calls it for its Success case. Available carries a
 * PrepareResponseAvailable, while NotRequired shares its payload converter with
 * PrepareDetailedResponseSuccess.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypePrepareResponseSuccess: FfiConverterRustBuffer<PrepareResponseSuccess> {
    override fun read(buf: ByteBuffer): PrepareResponseSuccess {
        // Tags are numbered per type, so 1 and 2 here are separate from PrepareResponse's own tags
        // even when both sit in one buffer, and an unknown tag throws.
        return when(buf.getInt()) {
            1 -> PrepareResponseSuccess.Available(
                FfiConverterTypePrepareResponseAvailable.read(buf),
                )
            2 -> PrepareResponseSuccess.NotRequired(
                FfiConverterTypePrepareResponseNotRequired.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: PrepareResponseSuccess) = when(value) {
        is PrepareResponseSuccess.Available -> (
            4UL
            + FfiConverterTypePrepareResponseAvailable.allocationSize(value.v1)
        )
        is PrepareResponseSuccess.NotRequired -> (
            4UL
            + FfiConverterTypePrepareResponseNotRequired.allocationSize(value.v1)
        )
    }

    override fun write(value: PrepareResponseSuccess, buf: ByteBuffer) {
        when(value) {
            is PrepareResponseSuccess.Available -> {
                buf.putInt(1)
                FfiConverterTypePrepareResponseAvailable.write(value.v1, buf)
                Unit
            }
            is PrepareResponseSuccess.NotRequired -> {
                buf.putInt(2)
                FfiConverterTypePrepareResponseNotRequired.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }



}
