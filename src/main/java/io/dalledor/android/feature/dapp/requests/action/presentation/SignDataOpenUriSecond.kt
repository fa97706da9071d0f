/*
 * Forwards each Uri unchanged to the callback given at construction.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import android.net.Uri

internal class SignDataOpenUriSecond(
    private val openUri: (Uri) -> Unit
) : (Uri) -> Unit {
    override operator fun invoke(uri: Uri) {
        openUri(uri)
    }
}
