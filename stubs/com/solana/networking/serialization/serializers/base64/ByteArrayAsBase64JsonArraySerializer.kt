// Stand-in for the com.solana Solana client's account-data serializer (library not served here): account data as
// the Solana RPC writes it with base64 encoding, the array ["<base64 text>", "base64"].
package com.solana.networking.serialization.serializers.base64

import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

object ByteArrayAsBase64JsonArraySerializer : KSerializer<ByteArray> {
    override val descriptor = ListSerializer(String.serializer()).descriptor

    override fun deserialize(decoder: Decoder): ByteArray {
        val array = (decoder as JsonDecoder).decodeJsonElement().jsonArray
        require(array.getOrNull(1)?.jsonPrimitive?.content == "base64") { "Account data is not base64: $array" }
        return Base64.getDecoder().decode(array[0].jsonPrimitive.content)
    }

    override fun serialize(encoder: Encoder, value: ByteArray) =
        (encoder as JsonEncoder).encodeJsonElement(JsonArray(listOf(JsonPrimitive(Base64.getEncoder().encodeToString(value)), JsonPrimitive("base64"))))
}
