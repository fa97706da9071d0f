/*
 * Converts a WalletAccount to and from a four-field structure by hand: address and coin are
 * required, while index and derivationPath are optional. serialize writes each field at a fixed
 * element index of the descriptor, and deserialize reads it back by that same index, so the
 * descriptor's element order is the contract both methods share. The coin travels as its name
 * string.
 */
package io.dalledor.android.domain.wallet.management.serializers

import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object WalletAccountSerializer : KSerializer<WalletAccount> {

    /**
     * Element positions 0 to 3 are the literal indices used in both methods, so reordering these
     * elements without changing those numbers would put values into the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("WalletAccount") {
        element("address", String.serializer().descriptor)
        element("coin", String.serializer().descriptor)
        element("index", Int.serializer().nullable.descriptor, isOptional = true)
        element("derivationPath", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): WalletAccount {
        var address: String? = null
        var coin: WalletCoin? = null
        var index: Int? = null
        var derivationPath: String? = null

        decoder.decodeStructure(descriptor) {
            // Fields may arrive in any order; a repeated key overwrites the earlier value, and a
            // field that never appears stays null.
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> address = decodeStringElement(descriptor, 0)
                    // The coin is rebuilt from its name with WalletCoin.valueOf, so a name it does
                    // not accept makes decoding fail here.
                    1 -> coin = WalletCoin.valueOf(decodeStringElement(descriptor, 1))
                    2 -> index = decodeIntElement(descriptor, 2)
                    3 -> derivationPath = decodeStringElement(descriptor, 3)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
        }

        // If address or coin is absent, a SerializationException is raised; if index or
        // derivationPath is absent, it stays null.
        return WalletAccount(
            address ?: throw SerializationException("Missing address"),
            coin ?: throw SerializationException("Missing coin"),
            index = index,
            derivationPath = derivationPath
        )
    }

    override fun serialize(encoder: Encoder, value: WalletAccount) {
        return encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.address)
            encodeStringElement(descriptor, 1, value.coin.name)
            // Null optionals are left out rather than written as null. For example, an account
            // with index 0 and no path encodes three fields and decodes back with a null path.
            value.index?.let { encodeIntElement(descriptor, 2, it) }
            value.derivationPath?.let { encodeStringElement(descriptor, 3, it) }
        }
    }
}
