/*
 * Converts BigDecimal values to and from strings so they travel without the rounding of a binary
 * floating-point number.
 */
package io.dalledor.android.ui.util

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override fun deserialize(decoder: Decoder): BigDecimal {
        // Throws NumberFormatException for text that is not a decimal; exponent forms like "1E+3"
        // still parse.
        return decoder
            .decodeString()
            .toBigDecimal()
    }

    /**
     * Example: BigDecimal("1E+3") is written as "1000".
     */
    override fun serialize(encoder: Encoder, value: BigDecimal) {
        val str = value.toPlainString() // to remove exponent
        encoder.encodeString(str)
    }

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)
}
