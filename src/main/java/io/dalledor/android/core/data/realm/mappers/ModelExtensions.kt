/*
 * Shares one Gson setup for Realm models, uses it to parse stored JSON into a transfer asset and
 * into chart points, and shortens Ethereum addresses for display.
 */
package io.dalledor.android.core.data.realm.mappers

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.TransferAssetDB
import org.web3j.crypto.Keys

/**
 * A new Gson is built on every access; null fields are written out, and fields declared by
 * RealmObject itself are excluded.
 */
val realmGson: Gson
    get() = GsonBuilder()
        .serializeNulls()
        .setExclusionStrategies(
            object : ExclusionStrategy {

                // Skip the fields Realm declares on RealmObject itself
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    return f.declaringClass == RealmObject::class.java
                }

                override fun shouldSkipClass(clazz: Class<*>) = false
            }
        ).create()

fun String.mapToTransferAssetDB(): TransferAssetDB = realmGson.fromJson(this, TransferAssetDB::class.java)

fun ChartEntity.parseJson(): List<List<Number>> {
    // TypeToken keeps the nested generic type, so each point parses as a list of numbers, e.g.
    // [[1, 2.5]].
    val type = object : TypeToken<List<List<Number>>>() {}.type
    return realmGson.fromJson(chartPointsJson, type)
}

@Deprecated("Use method from utils once AddressUtils will appear")
fun formatShortEthAddress(address: String): String {
    if (address.isEmpty()) return ""

    val eip55 = Keys.toChecksumAddress(address.trim())!!
    // Keeps the 0x prefix plus four characters and the last four characters, e.g. 0xAbCd…9F3e.
    return "${eip55.take(6)}…${eip55.takeLast(4)}"
}
