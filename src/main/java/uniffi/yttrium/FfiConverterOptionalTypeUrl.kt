/*
 * Maps a nullable string onto a byte buffer with a leading presence byte, 0 meaning null and 1
 * meaning FfiConverterString's encoding follows.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeUrl: FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): kotlin.String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: kotlin.String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The size is one flag byte plus the string's own size, so a string needing n bytes
            // reserves n + 1.
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
