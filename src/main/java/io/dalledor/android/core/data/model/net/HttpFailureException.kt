package io.dalledor.android.core.data.model.net

/**
 * Represents all http method such as GET, POST etc. errors (HTTP error codes >= 400).
 *
 * @property code any http error code >= 400
 * @param message plain text error response
 */
open class HttpFailureException(val code: Int, message: String) : RuntimeException(message)
