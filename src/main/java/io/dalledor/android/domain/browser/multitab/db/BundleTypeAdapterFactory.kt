/*
 * The factory hands Gson one shared adapter for Bundle and its subclasses and returns null for
 * every other type, so Gson moves on to its other adapters. write walks the bundle's keys into one
 * JSON object, calling itself for nested bundles; read rebuilds a Bundle from an object, calling
 * itself for nested objects and letting putNumber pick the numeric type.
 */
package io.dalledor.android.domain.browser.multitab.db

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Lets Gson write a [Bundle] as a JSON object and read it back. Strings, booleans, numbers and
 * nested bundles are kept; other values are dropped. Whole numbers come back as Int, or Long when
 * they don't fit, other numbers as Double.
 */
class BundleTypeAdapterFactory : TypeAdapterFactory {

    /**
     * The unchecked cast holds because it is only reached when the requested type is Bundle or a
     * subtype; read still always returns a plain Bundle.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (Bundle::class.java.isAssignableFrom(type.rawType)) BundleTypeAdapter as TypeAdapter<T> else null

    private object BundleTypeAdapter : TypeAdapter<Bundle>() {

        override fun write(out: JsonWriter, bundle: Bundle?) {
            if (bundle == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            for (key in bundle.keySet()) {
                // A value of none of these types, such as an int array or null, gets no name
                // written, so the key is left out and the JSON stays valid.
                @Suppress("DEPRECATION")
                when (val value = bundle.get(key)) {
                    is String -> out.name(key).value(value)
                    is Boolean -> out.name(key).value(value)
                    is Number -> out.name(key).value(value)
                    is Bundle -> write(out.name(key), value)
                }
            }
            out.endObject()
        }

        override fun read(reader: JsonReader): Bundle? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }
            val bundle = Bundle()
            reader.beginObject()
            while (reader.hasNext()) {
                val key = reader.nextName()
                // Any other token, a JSON null or an array included, is skipped, so that key is
                // absent from the rebuilt bundle.
                when (reader.peek()) {
                    JsonToken.STRING -> bundle.putString(key, reader.nextString())
                    JsonToken.BOOLEAN -> bundle.putBoolean(key, reader.nextBoolean())
                    // The number is read as text so its form decides the type: "42" becomes Int,
                    // "3000000000" Long, "1.5" Double.
                    JsonToken.NUMBER -> putNumber(bundle, key, reader.nextString())
                    JsonToken.BEGIN_OBJECT -> bundle.putBundle(key, read(reader))
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return bundle
        }

        private fun putNumber(bundle: Bundle, key: String, number: String) {
            val long = number.toLongOrNull()
            when {
                long == null -> bundle.putDouble(key, number.toDouble())
                long in Int.MIN_VALUE..Int.MAX_VALUE -> bundle.putInt(key, long.toInt())
                else -> bundle.putLong(key, long)
            }
        }
    }
}
