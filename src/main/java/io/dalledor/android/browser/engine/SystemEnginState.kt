package io.dalledor.android.browser.engine

import android.os.Bundle
import android.util.JsonReader
import android.util.JsonToken
import android.util.JsonWriter
import mozilla.components.concept.engine.EngineSessionState
import org.json.JSONObject

/**
 * Wraps the Bundle state of an `android.webkit.WebView` in a class that is detached from the base
 * module.  This keeps `android.webkit` out of the base dependencies so that components can import
 * things like `EngineSession` without needing to add additional dependencies.
 */
class SystemEngineSessionState(internal val bundle: Bundle?) : EngineSessionState {
    /**
     * Write the Bundle values to the writer as JSON.
     */
    override fun writeTo(writer: JsonWriter) {
        writer.beginObject()

        // A null bundle still produces an empty JSON object.
        bundle?.let { bundle ->
            val keys = bundle.keySet()
            // Only numbers, strings and booleans are written; nested Bundles, arrays and other
            // values are dropped, so they do not survive a round trip.
            keys?.forEach { key ->
                when (val value = bundle.get(key)) {
                    is Number -> writer.name(key).value(value)
                    is String -> writer.name(key).value(value)
                    is Boolean -> writer.name(key).value(value)
                }
            }
        }

        writer.endObject()

        // Flushes so the JSON reaches the underlying stream before returning.
        writer.flush()
    }

    companion object {
        fun fromJSON(json: JSONObject): SystemEngineSessionState {
            return SystemEngineSessionState(json.toBundle())
        }

        fun from(reader: JsonReader): SystemEngineSessionState {
            return SystemEngineSessionState(reader.toBundle())
        }
    }
}

/***
 * Reads a JSON object from the reader into a Bundle; nulls and arrays are skipped.
 */
private fun JsonReader.toBundle(): Bundle {
    beginObject()

    val bundle = Bundle()
    while (peek() != JsonToken.END_OBJECT) {
        val value = nextName()
        when (peek()) {
            // The null is consumed so reading can continue, but no key is added.
            JsonToken.NULL -> nextNull()
            JsonToken.BOOLEAN -> bundle.putBoolean(value, nextBoolean())
            JsonToken.STRING -> bundle.putString(value, nextString())
            // Every number is read back as a double, so an Int 3 returns as 3.0.
            JsonToken.NUMBER -> bundle.putDouble(value, nextDouble())
            // Recurses for nested objects; the inner call consumes its own braces.
            JsonToken.BEGIN_OBJECT -> bundle.putBundle(value, toBundle())
            else -> skipValue()
        }
    }

    endObject()
    return bundle
}

/**
 * Unlike the reader version, nested objects are not kept here, because put ignores them.
 */
private fun JSONObject.toBundle(): Bundle {
    val bundle = Bundle()
    val keys: MutableIterator<String> = this.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        val value: Any = this.get(key)
        put(bundle, key, value)
    }

    return bundle
}

/**
 * Values of any other type, including JSONObject, JSONArray and JSONObject.NULL, are skipped.
 */
private fun put(bundle: Bundle, key: String, value: Any) {
    when (value) {
        is String -> bundle.putString(key, value)
        is Boolean -> bundle.putBoolean(key, value)
        is Int -> bundle.putInt(key, value)
        is Double -> bundle.putDouble(key, value)
        is Long -> bundle.putLong(key, value)
        is Float -> bundle.putFloat(key, value)
        is Char -> bundle.putChar(key, value)
        is Short -> bundle.putShort(key, value)
        is Byte -> bundle.putByte(key, value)
    }
}
