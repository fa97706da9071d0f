/*
 * Declares hooks for logging messages and exceptions and for handling a Throwable.
 */
package io.dalledor.utils

public interface ErrorHandler {
    public fun log(message: String, tag: String = "")

    public fun logException(tag: String, message: String)

    public fun proceed(error: Throwable, messageListener: (String) -> Unit = {})
}
