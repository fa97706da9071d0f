/*
 * Wraps a Gson-parsed reply carrying typed data and an optional error list, and turns it into a
 * value or a ZpiException. A reply counts as failed only when errors is non-empty; null data alone
 * is not a failure, but reading value or calling getOrThrow then throws. Error messages join each
 * entry's title, or "Unknown error", with its detail.
 */
package io.dalledor.android.data.zpi.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.ZpiException

data class ZpiGenericResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("errors") val errors: List<ZpiErrorResponse>?
) {
    val exceptionOrNull: () -> Throwable? = {
        if (isFailure) ZpiException(errors!!.joinToString { "${it.title ?: "Unknown error"}\n${it.detail}" })
        else null
    }

    val value: T
        get() = data ?: throw ZpiException("No data")

    val isFailure: Boolean
        get() = !errors.isNullOrEmpty()

    val isSuccess: Boolean
        get() = !isFailure
}

/**
 * With throwOnDataNull true, no errors and null data, the message falls back to "Data is null".
 */
fun ZpiGenericResponse<*>.throwOnFailure(throwOnDataNull: Boolean) {
    if (!errors.isNullOrEmpty() || (throwOnDataNull && (data == null))) {
        throw ZpiException(errors?.joinToString { error ->
            "${error.title ?: "Unknown error"}\n${error.detail}"
        } ?: "Data is null")
    }
}

fun <T> ZpiGenericResponse<T>.getOrThrow(): T {
    throwOnFailure(throwOnDataNull = true)
    return data!!
}

fun <T> ZpiGenericResponse<T>.getNullableOrThrow(): T {
    throwOnFailure(throwOnDataNull = false)
    @Suppress("UNCHECKED_CAST")
    return data as T
}

/**
 * Both getOrElse and getOrDefault still throw "No data" when data is null and errors is empty,
 * since they read value.
 */
fun <R, T: R> ZpiGenericResponse<T>.getOrElse(onFailure: (Throwable) -> R): R {
    val exception = exceptionOrNull()
    return if (exception == null) value else onFailure(exception)
}

fun <R, T: R> ZpiGenericResponse<T>.getOrDefault(defaultValue: R): R {
    if (isFailure) return defaultValue
    return value
}
