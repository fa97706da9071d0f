package io.dalledor.android.core.extensions

/** This list followed by [other]; a null list counts as empty. */
infix fun <T> List<T>?.combine(other: List<T>?): List<T> = orEmpty() + other.orEmpty()
