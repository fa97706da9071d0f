/*
 * Serves as a (Throwable) -> Unit callback that passes each error straight to
 * ErrorHandler.proceed.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.utils.ErrorHandler

private class DappRequestsErrorHandler(private val errorHandler: ErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) { errorHandler.proceed(e) }
}
