/*
 * Local servers (stubs/server): JSON helpers shared by the stand-ins for the app's backend, the EVM and Solana
 * JSON-RPC nodes and the Drive files API. Plain Gson trees, so no server class depends on the app's models.
 */
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

object Json {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    fun parse(text: String): JsonElement = JsonParser.parseString(text)

    fun parseObject(text: String): JsonObject = parse(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    fun write(value: Any?): String = gson.toJson(toJson(value))

    /** Turns maps, lists, numbers, strings, booleans and JSON trees into a JSON tree; anything else through Gson. */
    fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is BigDecimal -> JsonPrimitive(value.stripTrailingZerosSafe())
        is Number -> JsonPrimitive(value)
        is Char -> JsonPrimitive(value.toString())
        is Map<*, *> -> JsonObject().also { o -> value.forEach { (k, v) -> o.add(k.toString(), toJson(v)) } }
        is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(toJson(it)) } }
        is Array<*> -> JsonArray().also { a -> value.forEach { a.add(toJson(it)) } }
        is Enum<*> -> JsonPrimitive(value.name.lowercase())
        else -> gson.toJsonTree(value)
    }

    private fun BigDecimal.stripTrailingZerosSafe(): BigDecimal =
        if (signum() == 0) BigDecimal.ZERO else stripTrailingZeros()
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, Json.toJson(v)) } }

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().also { a -> items.forEach { a.add(Json.toJson(it)) } }

fun arrOf(vararg items: Any?): JsonArray = arr(items.toList())

fun JsonObject.put(key: String, value: Any?): JsonObject = apply { add(key, Json.toJson(value)) }

fun JsonObject.copy(): JsonObject = deepCopy()

private fun JsonObject.prim(key: String): JsonPrimitive? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive

fun JsonObject.str(key: String): String? = prim(key)?.asString

fun JsonObject.long(key: String): Long? = prim(key)?.let { p ->
    if (p.isNumber) p.asLong else p.asString.trim().let { s -> s.toLongOrNull() ?: s.toDoubleOrNull()?.toLong() }
}

fun JsonObject.int(key: String): Int? = long(key)?.toInt()

fun JsonObject.double(key: String): Double? = prim(key)?.let { p -> if (p.isNumber) p.asDouble else p.asString.toDoubleOrNull() }

fun JsonObject.bool(key: String): Boolean? = prim(key)?.let { p -> if (p.isBoolean) p.asBoolean else p.asString.toBooleanStrictOrNull() }

fun JsonObject.objOrNull(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.arrOrNull(key: String): JsonArray? = get(key)?.takeIf { it.isJsonArray }?.asJsonArray

/** The strings of an array value; a single string counts as a one-element list. */
fun JsonObject.strings(key: String): List<String> {
    val v = get(key) ?: return emptyList()
    return when {
        v.isJsonArray -> v.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString }
        v.isJsonPrimitive -> listOf(v.asString)
        else -> emptyList()
    }
}

fun JsonElement?.asObjOrNull(): JsonObject? = this?.takeIf { it.isJsonObject }?.asJsonObject

fun BigInteger.hex(): String = "0x" + toString(16)

fun Long.hex(): String = "0x" + java.lang.Long.toHexString(this)

fun parseQuantity(value: String?): BigInteger? {
    if (value == null) return null
    val v = value.trim()
    if (v.isEmpty()) return null
    return if (v.startsWith("0x") || v.startsWith("0X")) {
        val digits = v.substring(2)
        if (digits.isEmpty()) BigInteger.ZERO else BigInteger(digits, 16)
    } else v.toBigIntegerOrNull() ?: v.toBigDecimalOrNull()?.toBigInteger()
}
