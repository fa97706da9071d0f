// Stand-in for the com.solana Solana client's response serializer (library not served here): reads the RPC's
// {"context": {...}, "value": ...} envelope as its value, null when the node has none (e.g. no such account).
package com.solana.networking.serialization.serializers.solana

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

class SolanaResponseSerializer<D>(private val dataSerializer: KSerializer<D>) : KSerializer<D?> {
    override val descriptor = buildClassSerialDescriptor("SolanaResponse<${dataSerializer.descriptor.serialName}>") {
        element("value", dataSerializer.descriptor.nullable)
    }

    override fun deserialize(decoder: Decoder): D? {
        decoder as JsonDecoder
        val value = decoder.decodeJsonElement().jsonObject["value"]
        return if (value == null || value == JsonNull) null else decoder.json.decodeFromJsonElement(dataSerializer, value)
    }

    override fun serialize(encoder: Encoder, value: D?) {
        encoder as JsonEncoder
        encoder.encodeJsonElement(buildJsonObject {
            put("value", value?.let { encoder.json.encodeToJsonElement(dataSerializer, it) } ?: JsonNull)
        })
    }
}
