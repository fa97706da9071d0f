/*
 * Parses the stored URL string into a Uri on every invocation.
 */
package io.dalledor.android.presentation.main

import android.net.Uri

private class ReferralUriProvider(private val url: String) : () -> Uri {
    override fun invoke(): Uri = Uri.parse(url)
}
