/*
 * Logs an error when a one-click auth request could not be rejected. The log includes the
 * throwable's full stack trace as text.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

import timber.log.Timber

private object RejectOneClickAuthRequestLogger : (Wallet.Model.Error) -> Unit {
    override fun invoke(error: Wallet.Model.Error) {
        Timber.e(
            "Responder respond reject: %s",
            error.throwable.stackTraceToString()
        )
    }
}
