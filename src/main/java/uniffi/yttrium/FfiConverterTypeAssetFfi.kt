/*
 * Converts the three-variant AssetFfi to and from a byte buffer as a 4-byte variant tag (1 Native,
 * 2 Erc20, 3 Erc721), followed by address, balance and variant-specific metadata, each handled by
 * its own converter. allocationSize must report exactly the bytes write emits. read must consume
 * fields in the same order write puts them, so the three methods change together.
 */
package uniffi.yttrium

import java.nio.ByteBuffer

public object FfiConverterTypeAssetFfi : FfiConverterRustBuffer<AssetFfi>{
    override fun read(buf: ByteBuffer): AssetFfi {
        // The tag is read as a 4-byte Int, and any tag outside 1 to 3 throws rather than falling
        // back to a variant.
        return when(buf.getInt()) {
            // Kotlin evaluates constructor arguments left to right, so the address is decoded
            // before the balance and the metadata, matching the write order.
            1 -> AssetFfi.Native(
                FfiConverterTypeAddressOrNative.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeNativeMetadata.read(buf),
                )
            2 -> AssetFfi.Erc20(
                FfiConverterTypeAddressOrNative.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeErc20Metadata.read(buf),
                )
            3 -> AssetFfi.Erc721(
                FfiConverterTypeAddressOrNative.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeErc721Metadata.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: AssetFfi): ULong {
        // Each branch is 4 tag bytes plus the three field sizes; for example, a Native asset whose
        // address, balance and metadata need a, b and c bytes reports 4 + a + b + c.
        return when(value) {
            is AssetFfi.Native -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeAddressOrNative.allocationSize(value.address)
                + FfiConverterString.allocationSize(value.balance)
                + FfiConverterTypeNativeMetadata.allocationSize(value.metadata)
            )
            is AssetFfi.Erc20 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeAddressOrNative.allocationSize(value.address)
                + FfiConverterString.allocationSize(value.balance)
                + FfiConverterTypeErc20Metadata.allocationSize(value.metadata)
            )
            is AssetFfi.Erc721 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeAddressOrNative.allocationSize(value.address)
                + FfiConverterString.allocationSize(value.balance)
                + FfiConverterTypeErc721Metadata.allocationSize(value.metadata)
            )
        }
    }

    override fun write(value: AssetFfi, buf: ByteBuffer) {
        when(value) {
            is AssetFfi.Native -> {
                // These tag values must stay in step with read; changing one side alone makes
                // decoding pick the wrong variant or throw.
                buf.putInt(1)
                FfiConverterTypeAddressOrNative.write(value.address, buf)
                FfiConverterString.write(value.balance, buf)
                FfiConverterTypeNativeMetadata.write(value.metadata, buf)
                Unit
            }
            is AssetFfi.Erc20 -> {
                buf.putInt(2)
                FfiConverterTypeAddressOrNative.write(value.address, buf)
                FfiConverterString.write(value.balance, buf)
                FfiConverterTypeErc20Metadata.write(value.metadata, buf)
                Unit
            }
            is AssetFfi.Erc721 -> {
                buf.putInt(3)
                FfiConverterTypeAddressOrNative.write(value.address, buf)
                FfiConverterString.write(value.balance, buf)
                FfiConverterTypeErc721Metadata.write(value.metadata, buf)
                Unit
            }
        }
    }
}
