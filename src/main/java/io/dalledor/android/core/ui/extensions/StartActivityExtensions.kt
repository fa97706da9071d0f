/*
 * Opens links, dials numbers, shares text and hands redirect events to the host activity.
 * tryOpenLink(String) turns a string into a URI, using a valid URL as it is and otherwise building
 * a search query from basePath. It then passes the URI to tryOpenLink(Uri), which swallows
 * ActivityNotFoundException and NullPointerException, so a missing handler fails silently. The
 * redirect helpers forward to the activity when it implements RedirectListener and log a warning
 * otherwise.
 */
package io.dalledor.android.core.ui.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import io.dalledor.android.core.ui.R
import io.dalledor.android.core.ui.base.RedirectListener
import timber.log.Timber

fun Context.tryOpenLink(uri: Uri) {
    // Exceptions other than these two still propagate to the caller.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (ignored: ActivityNotFoundException) {
        /* DO NOTHING */
    } catch (ignored: NullPointerException) {
        /* DO NOTHING */
    }
}

fun Activity?.backToAnotherApp() {
    this?.moveTaskToBack(true)
}

fun Fragment?.backToAnotherApp(uri: Uri) {
    val listener = this?.activity as? RedirectListener
    if (listener != null) {
        listener.onRedirect(uri)
    } else Timber.w("RedirectListener not implemented")
}

fun Fragment?.displayGoBackToBrowserDialog(title: String) {
    val listener = this?.activity as? RedirectListener
    if (listener != null) {
        listener.onGoBackToBrowser(title)
    } else Timber.w("RedirectListener not implemented")
}

fun Fragment.tryOpenLink(
    link: String?,
    basePath: String? = "https://google.com/search?q=",
) {
    this.requireContext().tryOpenLink(link, basePath)
}

fun Context.tryOpenLink(
    link: String?,
    basePath: String? = "https://google.com/search?q=",
) {
    // A null link does nothing.
    link?.let {
        try {
            val uri =
                if (URLUtil.isValidUrl(it)) {
                    Uri.parse(it)
                } else {
                    Uri.parse("$basePath${Uri.encode(it)}")
                }
            tryOpenLink(uri)
        } catch (e: Exception) {
            // This fallback ignores basePath and inserts the raw, unencoded text.
            val uri = Uri.parse("https://google.com/search?q=$it")
            tryOpenLink(uri)
        }
    }
}

fun Fragment.shareText(text: String?) {
    text?.let {
        val sendIntent: Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, it)
            }

        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_to)))
    }
}

fun Fragment.call(phone: String?) {
    // Dialing happens only when isTelephoneAvailable() returns true and is otherwise skipped
    // silently. ACTION_DIAL opens the dialer with the number filled in rather than placing the
    // call.
    phone?.takeIf { isTelephoneAvailable() }?.let {
        startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", it, null),
            ),
        )
    }
}
