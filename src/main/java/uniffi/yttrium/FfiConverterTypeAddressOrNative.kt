package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeAddressOrNative : FfiConverterRustBuffer<AddressOrNative>{
    override fun read(buf: ByteBuffer): AddressOrNative {
        // Variant tags are a 4-byte Int starting at 1 and must match the values write uses; an
        // unknown tag throws instead of guessing.
        return when(buf.getInt()) {
            1 -> AddressOrNative.AddressVariant(
                FfiConverterString.read(buf),
                )
            2 -> AddressOrNative.Native
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the bytes write produces: 4 for the tag, plus the string only for AddressVariant.
     */
    override fun allocationSize(value: AddressOrNative): ULong {
        return when(value) {
            is AddressOrNative.AddressVariant -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is AddressOrNative.Native -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: AddressOrNative, buf: ByteBuffer) {
        when(value) {
            is AddressOrNative.AddressVariant -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is AddressOrNative.Native -> {
                buf.putInt(2)
                Unit
            }
        }
    }
}
