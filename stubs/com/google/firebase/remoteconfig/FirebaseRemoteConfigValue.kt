// Stand-in for com.google.firebase.remoteconfig, which no registry here serves: one config value, read as a type;
// a missing value reads as "", false or 0.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String?) {

    fun asString(): String = value.orEmpty()

    /** True for 1, true, t, yes, y or on (any case). */
    fun asBoolean(): Boolean = value?.trim()?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun asLong(): Long = value?.trim()?.toLongOrNull() ?: 0L
}
