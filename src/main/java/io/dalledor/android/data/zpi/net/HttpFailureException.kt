/*
 * Unchecked exception carrying an HTTP status, which it also repeats in its message.
 */
package io.dalledor.android.data.zpi.net

class HttpFailureException(val status: Int) : RuntimeException("Http error: $status")
