/*
 * Sends every client-initialization error, unchanged, to the ErrorHandler's proceed method.
 */
package io.dalledor.android.domain.wc.server.v2

import io.dalledor.utils.ErrorHandler

private class InitClientsErrorReporter(private val errorHandler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        errorHandler.proceed(e)
    }
}
