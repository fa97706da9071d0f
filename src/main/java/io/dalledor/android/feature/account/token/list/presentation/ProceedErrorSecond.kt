/*
 * Forwards each received Throwable unchanged to the ErrorHandler given at construction.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.utils.ErrorHandler

internal class ProceedErrorSecond(private val errorHandler: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        errorHandler.proceed(t)
    }
}
