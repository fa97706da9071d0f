package io.dalledor.android.core.extensions

/** This list followed by [other]; null when both are null. */
infix fun <T> List<T>?.combine(other: List<T>?): List<T>? =
    if (this == null && other == null) null else orEmpty() + other.orEmpty()

/** This list followed by [other]; a null list counts as empty. */
@JvmName("combineWith")
infix fun <T> List<T>?.combine(other: List<T>): List<T> = orEmpty() + other
