package io.dalledor.android.utils.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Reads one value from the first Preferences snapshot; a missing key gives defaultValue.
 */
suspend fun <T> DataStore<Preferences>.read(key: Preferences.Key<T>, defaultValue: T): T =
    withContext(Dispatchers.IO) { data.first()[key] ?: defaultValue }

suspend fun <T> DataStore<Preferences>.write(key: Preferences.Key<T>, value: T) {
    withContext(Dispatchers.IO) { edit { it[key] = value } }
}

/**
 * Blocks the calling thread on disk I/O.
 */
fun <T> DataStore<Preferences>.readBlocking(key: Preferences.Key<T>, defaultValue: T): T =
    runBlocking { read(key, defaultValue) }

fun <T> DataStore<Preferences>.readBlockingNullable(key: Preferences.Key<T>, defaultValue: T?): T? =
    runBlocking { withContext(Dispatchers.IO) { data.first()[key] ?: defaultValue } }

/**
 * Like readBlocking, but a value stored under the key with another type reads as defaultValue.
 */
fun <T> DataStore<Preferences>.tryReadBlocking(key: Preferences.Key<T>, defaultValue: T): T =
    try {
        val value = readBlocking(key, defaultValue)
        if (defaultValue == null || isSameStoredType(value, defaultValue)) value else defaultValue
    } catch (e: ClassCastException) {
        defaultValue
    }

private fun isSameStoredType(value: Any?, defaultValue: Any): Boolean =
    if (defaultValue is Set<*>) value is Set<*> else defaultValue.javaClass.isInstance(value)

/**
 * Enums are stored by name; an unknown name reads as defaultValue.
 */
inline fun <reified E : Enum<E>> DataStore<Preferences>.readEnumBlocking(
    key: Preferences.Key<String>,
    defaultValue: E
): E {
    val name = readBlocking(key, defaultValue.name)
    return enumValues<E>().firstOrNull { it.name == name } ?: defaultValue
}

fun <T> DataStore<Preferences>.writeBlocking(key: Preferences.Key<T>, value: T) =
    runBlocking { write(key, value) }
