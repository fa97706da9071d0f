/*
 * Converts PrepareDetailedResponseSuccess to and from a byte buffer as a 4-byte Int variant tag
 * followed by that variant's one payload, which the UiFields or PrepareResponseNotRequired
 * converter handles. write puts the tag then the payload, read takes them back in that order, and
 * allocationSize must count exactly what write emits.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypePrepareDetailedResponseSuccess: FfiConverterRustBuffer<PrepareDetailedResponseSuccess> {
    override fun read(buf: ByteBuffer): PrepareDetailedResponseSuccess {
        // Tag 1 means Available and 2 means NotRequired, matching write; any other tag throws
        // after the Int has already been consumed.
        return when(buf.getInt()) {
            1 -> PrepareDetailedResponseSuccess.Available(
                FfiConverterTypeUiFields.read(buf),
                )
            2 -> PrepareDetailedResponseSuccess.NotRequired(
                FfiConverterTypePrepareResponseNotRequired.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The 4 bytes cover the tag, so a payload sized at 20 bytes gives 24.
     */
    override fun allocationSize(value: PrepareDetailedResponseSuccess) = when(value) {
        is PrepareDetailedResponseSuccess.Available -> (
            4UL
            + FfiConverterTypeUiFields.allocationSize(value.v1)
        )
        is PrepareDetailedResponseSuccess.NotRequired -> (
            4UL
            + FfiConverterTypePrepareResponseNotRequired.allocationSize(value.v1)
        )
    }

    override fun write(value: PrepareDetailedResponseSuccess, buf: ByteBuffer) {
        when(value) {
            is PrepareDetailedResponseSuccess.Available -> {
                buf.putInt(1)
                FfiConverterTypeUiFields.write(value.v1, buf)
                Unit
            }
            is PrepareDetailedResponseSuccess.NotRequired -> {
                buf.putInt(2)
                FfiConverterTypePrepareResponseNotRequired.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }



}
