package io.dalledor.android.data.zpi.net.response

import io.dalledor.android.data.zpi.net.ZpiException

/**
 * Throws when errors is non-empty, or when data is null and throwOnDataNull is set. If errors is
 * an empty list rather than null, the message comes from joining that list, which gives an empty
 * string, not "Data is null".
 */
fun ZpiGenericResponse<*>.throwOnFailure(throwOnDataNull: Boolean) {
    if (!errors.isNullOrEmpty() || (throwOnDataNull && (data == null))) {
        throw ZpiException(errors?.joinToString { error ->
            "${error.title ?: "Unknown error"}\n${error.detail}"
        } ?: "Data is null")
    }
}

/**
 * Returns data only after a successful check that rejects both errors and null data.
 */
fun <T> ZpiGenericResponse<T>.getOrThrow(): T {
    throwOnFailure(throwOnDataNull = true)
    return data!!
}

fun <T> ZpiGenericResponse<T>.getNullableOrThrow(): T {
    throwOnFailure(throwOnDataNull = false)
    return data!!
}

fun <R, T: R> ZpiGenericResponse<T>.getOrElse(onFailure: (Throwable) -> R): R {
    val exception = exceptionOrNull()
    return if (exception == null) value else onFailure(exception)
}

fun <R, T: R> ZpiGenericResponse<T>.getOrDefault(defaultValue: R): R {
    if (isFailure) return defaultValue
    return value
}
