/*
 * Sends each error from killing all sessions, unchanged, to the ErrorHandler's proceed method.
 */
package io.dalledor.android.domain.wc.server.v2

import io.dalledor.utils.ErrorHandler

private class KillAllSessionsErrorReporter(private val errorHandler: ErrorHandler) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        errorHandler.proceed(e)
    }

}
