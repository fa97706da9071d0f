/*
 * Function object that passes each chain error unchanged to the wrapped ErrorHandler's proceed.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.utils.ErrorHandler

class ChainErrorProceedReference(
    private val receiver: ErrorHandler
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.proceed(e)
    }
}
