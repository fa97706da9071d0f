package io.dalledor.android.data.zpi.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.ZpiException

data class ZpiGenericResponse<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("errors") val errors: List<ZpiErrorResponse>?
) {
    /**
     * Joins every error as "title\ndetail", using "Unknown error" for a missing title and printing
     * "null" for a missing detail.
     */
    val exceptionOrNull: () -> Throwable? = {
        if (isFailure) ZpiException(errors!!.joinToString { "${it.title ?: "Unknown error"}\n${it.detail}" })
        else null
    }

    /**
     * Throws ZpiException when data is null, even when errors is empty.
     */
    val value: T
        get() = data ?: throw ZpiException("No data")

    /**
     * Null and empty errors both count as success.
     */
    val isFailure: Boolean
        get() = !errors.isNullOrEmpty()

    val isSuccess: Boolean
        get() = !isFailure
}
