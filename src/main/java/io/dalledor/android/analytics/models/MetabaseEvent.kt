/*
 * Analytics events expose a name, path, mutable user id and map payload.
 */
package io.dalledor.android.analytics.models

interface MetabaseEvent {
    var userId: String
    val name: String
    val path: String
    fun toHashMap(): HashMap<String, Any>
}
