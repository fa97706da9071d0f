package io.dalledor.android.core.extensions

/** This list followed by [other]; null when both are null. */
fun <T> List<T>?.combine(other: List<T>?): List<T>? =
    if (this == null && other == null) null else orEmpty() + other.orEmpty()
