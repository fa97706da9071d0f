/*
 * Turns any Throwable into a user-facing message. Errors other than GenericException are first
 * logged through Timber and recorded to Crashlytics, then matched by type to a string passed to
 * messageListener. The first matching branch wins, so SocketTimeoutException comes before its
 * supertype IOException, and RuntimeException takes any runtime subclass not listed above it. The
 * two log methods write the same tag-prefixed text to Timber and to the Crashlytics log.
 */
package io.dalledor.android.ui.base

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.reown.android.internal.common.exception.GenericException
import io.dalledor.android.R
import io.dalledor.android.core.data.model.net.HttpFailureException
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.AccountNotExistedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.exception.MobileProviderCorruptedBySessionException
import io.dalledor.android.core.domain.exception.json_rpc.JsonRpcException
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.utils.ErrorHandler
import retrofit2.HttpException
import timber.log.Timber
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject

class ErrorHandlerImpl @Inject constructor(private val context: Context) : ErrorHandler {

    override fun proceed(error: Throwable, messageListener: ((String) -> Unit)) {
        // GenericException returns before both the logging and the message step, so
        // messageListener is never called for it.
        when (error) {
            is GenericException -> {
                // GenericException is ignored: neither logged nor reported.
                return
            }

            else -> {
                Timber.e(error)
                error?.also {
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }
        }
        when (error) {
            is JsonRpcException.ServerError -> {
                val message =
                    if (error.message == NONCE_TOO_LOW || error.message == REPLACEMENT_TRANSACTION_UNDERPRICED_ERROR) {
                        error.message.orEmpty().capitalizeFirstChar()
                    } else {
                        "${error.code} ${error.message}"
                    }
                messageListener(message)
            }

            is HttpFailureException -> {
                messageListener("${error.code} ${error.message}")
            }

            is HttpException -> {
                // The response's status message is used when a response is attached. The numeric
                // status code, such as "404", is used only when response() is null.
                messageListener(error.response()?.message() ?: error.code().toString())
            }

            is SocketTimeoutException -> {
                messageListener(context.getString(R.string.no_network_connection))
            }

            is IOException -> {
                messageListener(context.getString(R.string.no_network_connection))
            }

            is RuntimeException -> {
                val message = error.message
                // A RuntimeException without a message shows the literal fallback text.
                messageListener(message ?: "Unknown error")
            }

            is InvalidAddressException -> {
                messageListener(context.getString(R.string.invalid_address))
            }

            is AccountAlreadyAddedException -> {
                messageListener(context.getString(R.string.address_was_added))
            }

            is AccountNotExistedException -> {
                messageListener(context.getString(R.string.wrong_account))
            }

            is MobileProviderCorruptedBySessionException -> {
                messageListener(context.getString(R.string.wallet_connect_session_terminated_error))
            }

            else -> {
                messageListener("Unknown error")
            }
        }
    }

    override fun logException(tag: String, message: String) {
        Timber.tag(tag).e(message)
        // Crashlytics keeps these log lines and attaches them to the next recorded crash or
        // non-fatal report.
        FirebaseCrashlytics.getInstance().log(tag + ": " + message)
    }

    override fun log(tag: String, message: String) {
        Timber.tag(tag).d(message)
        FirebaseCrashlytics.getInstance().log(tag + ": " + message)
    }

    companion object {
        private const val NONCE_TOO_LOW = "nonce too low"
        private const val REPLACEMENT_TRANSACTION_UNDERPRICED_ERROR = "replacement transaction underpriced"
    }
}
