/*
 * Function object that hands each error unchanged to the wrapped ErrorHandler's proceed method.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.utils.ErrorHandler

class ErrorProceedReference(
    private val receiver: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.proceed(e)
    }
}
