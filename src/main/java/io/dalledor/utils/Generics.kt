package io.dalledor.utils

import kotlin.coroutines.cancellation.CancellationException

internal inline fun <reified T> Any?.tryCast(block: (castedObject: T) -> Unit) {
    if (this is T) block(this)
}

internal inline fun <reified T> Any?.isType(): Boolean = this is T

internal inline fun <reified T> Any?.check(block: (castedObject: T) -> Boolean): Boolean =
    this is T && block(this)

/**
 * Returns null for a name that is not exactly the name of an enum constant, so a wrong case or a
 * wrong spelling gives null rather than an exception.
 */
internal inline fun <reified T : Enum<T>> valueOf(type: String): T? = try {
    enumValueOf<T>(type)
} catch (e: IllegalArgumentException) {
    null
}

/**
 * Execute function with result as null on throwable
 * @param func Function to be executed
 * @return Result of  func or null if throws
 */
internal fun <T> nullOnThrow(
    withAction: ((Throwable) -> Unit)? = null,
    func: () -> T
): T? = try {
    func()
} catch (t: Throwable) {
    withAction?.invoke(t)
    null
}

/**
 * Execute function with result as null on throwable
 * @param func Function to be executed
 * @return Result of  func or null if throws
 */
internal suspend fun <T> nullOnThrowSuspended(
    func: suspend () -> T
): T? = try {
    func()
} catch (e: CancellationException) {
    throw e
} catch (t: Throwable) {
    null
}

/**
 * A string made only of whitespace counts as blank and is replaced by defaultValue.
 */
@Suppress("BOUNDS_NOT_ALLOWED_IF_BOUNDED_BY_TYPE_PARAMETER")
internal inline fun <C, R> C?.ifBlankOrNull(defaultValue: () -> R): R where C : CharSequence, C : R =
    if (this == null || this.isBlank()) defaultValue() else this

internal inline fun <T> Boolean.then(value: T): T? =
    if (!this) null else value
