package io.dalledor.android.core.ui.base

import android.net.Uri

/**
 * An activity that can send the user back where a request came from (a dApp in a browser, say).
 */
interface RedirectListener {
    fun onRedirect(uri: Uri)

    fun onGoBackToBrowser(title: String)
}
