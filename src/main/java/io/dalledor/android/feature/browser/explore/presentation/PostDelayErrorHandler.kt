/*
 * Serves as a (Throwable) -> Unit callback that passes each error to ErrorHandler.proceed.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.utils.ErrorHandler

private class PostDelayErrorHandler(private val errorHandler: ErrorHandler) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) { errorHandler.proceed(p1) }
}
