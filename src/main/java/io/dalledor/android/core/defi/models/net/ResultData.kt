package io.dalledor.android.core.defi.models.net

import io.dalledor.android.core.data.model.net.HttpFailureException

/**
 * Result wrapper for network calls: Success carries the payload, Error carries the throwable and
 * the endpoint it came from.
 */
sealed class ResultData<out T> {
    data class Success<out R>(val data: R) : ResultData<R>()
    data class Error(
        val data: Throwable,
        val endpoint: String = "",
        val mMessage: String? = data.message
    ) : ResultData<Nothing>() {
        /**
         * Non-HTTP failures all report the fixed code 603.
         */
        val code: Int
            get() = if (data is HttpFailureException) data.code else 603

        val httpMessage: String?
            get() = if (data is HttpFailureException) mMessage else null

        /**
         * HTTP errors show code and message, for example "404: Not found?:"; any other error names
         * only the endpoint.
         */
        val message: String
            get() = if (data is HttpFailureException) "${data.code}: $mMessage?:"
            else "bad request for $endpoint"
    }
}
