/*
 * Passes every throwable straight to the wrapped ErrorHandler's proceed method and does nothing
 * else.
 */
package io.dalledor.android.presentation.main

import io.dalledor.utils.ErrorHandler

private class MintDetailsErrorHandler(private val receiver: ErrorHandler) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.proceed(throwable)
    }
}
