/*
 * Lists the fixed set of ways a dApp request can fail, each as a singleton that carries the string
 * resource id to show the user.
 */
package io.dalledor.android.feature.browser.explore.presentation.models

import io.dalledor.android.feature.browser.explore.R

/**
 * message is an Android string resource id from R.string, not text, so it must be resolved through
 * resources before display.
 */
sealed class DAppRequestError(val message: Int) {

    object DeniedAddChain : DAppRequestError(R.string.denied_add_chain_request)

    object NoConnectedWallet : DAppRequestError(R.string.no_connected_wallet_error)

    object UnsupportedChain : DAppRequestError(R.string.unsupported_chain_error)

    object UserCancelled : DAppRequestError(R.string.request_cancelled_by_user)
}
