package io.dalledor.android.utils.android

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts a value under its own Bundle type; a value of no such type goes in as its text, and null as
 * a null string.
 */
fun Bundle.put(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Boolean -> putBoolean(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> putString(key, value.toString())
    }
}
