/*
 * Converts arbitrary Kotlin values to kotlinx.serialization JSON trees and back, so request fields
 * typed Any can carry maps, lists and primitives. AnySerializer writes through toJsonElement and
 * reads through its own toValue.
 */
package io.refiner.shared.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/**
 * Maps, lists, arrays, numbers, booleans and strings (and JSON elements as they are) to JSON; anything
 * else becomes its string.
 */
fun Any?.toJsonElement(): JsonElement = when (this) {
    // JsonElement is matched before Map and Iterable because JsonObject is a Map and JsonArray a
    // List, so ready JSON passes through unchanged. Map keys become strings: mapOf(1 to true)
    // gives {"1":true}.
    null -> JsonNull
    is JsonElement -> this
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

fun Map<String, Any?>.toJsonObject(): JsonObject = toJsonElement().jsonObject

fun Any?.toJsonString(): String = toJsonElement().toString()

/**
 * Writes any value as [toJsonElement] does, and reads JSON back into maps, lists, strings, numbers and
 * booleans.
 */
object AnySerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Any) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.toJsonElement())

    // Works only with a JSON decoder; other formats fail on the cast. A top-level null comes back
    // as JsonNull because the result can't be null.
    override fun deserialize(decoder: Decoder): Any =
        (decoder as JsonDecoder).decodeJsonElement().toValue() ?: JsonNull

    // Unquoted primitives are tried as boolean, then Long, then Double: 3 becomes 3L and 2.5
    // becomes 2.5, while quoted values stay strings.
    private fun JsonElement.toValue(): Any? = when (this) {
        is JsonNull -> null
        is JsonObject -> mapValues { it.value.toValue() }
        is JsonArray -> map { it.toValue() }
        is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    }
}
