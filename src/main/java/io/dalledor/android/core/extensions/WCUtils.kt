package io.dalledor.android.core.extensions

import android.net.Uri
import io.dalledor.android.core.extensions.UrlExtensions.toUriOrNull
import java.net.URLDecoder

object WCUtils {
    private const val WC_SCHEMA = "wc"
    private const val QUERY_URI_PARAM_NAME = "uri"

    fun cleanupWcDeeplinkIfNeeded(data: String?): String? {
        if (data.isNullOrBlank()) return null

        return try {
            URLDecoder.decode(
                data,
                Charsets.UTF_8.name(),
            )
                .replace("dalledor://$WC_SCHEMA?$QUERY_URI_PARAM_NAME=", "")
        } catch (ex: IllegalArgumentException) {
            data.replace("dalledor://$WC_SCHEMA?$QUERY_URI_PARAM_NAME=", "")
        }
    }

    fun tryExtractWCDeeplinkFromUrl(url: String?): String? {
        val cleanUrl = cleanupWcDeeplinkIfNeeded(data = url)
        // If AppUtils.isDeepLink accepts the cleaned string, it is not read as a web link and the
        // result is null.
        if (AppUtils.isDeepLink(url = cleanUrl)) return null
        val uri = cleanUrl.toUriOrNull() ?: return null

        return if (
            (
                uri.pathSegments.contains(WC_SCHEMA) ||
                    uri.host == WC_SCHEMA
                ) &&
            uri.queryParameterNames.contains(QUERY_URI_PARAM_NAME)
        ) {
            uri.getQueryParameter(QUERY_URI_PARAM_NAME)
        } else {
            null
        }
    }

    fun tryParseUri(from: String): Uri? {
        if (!(from.startsWith("$WC_SCHEMA:") || from.startsWith("dalledor://"))) {
            return null
        }
        return Uri.parse(
            from.replace(
                oldValue = "$WC_SCHEMA:",
                newValue = "$WC_SCHEMA://",
            ),
        )
    }

    fun isValidGeneralUri(from: String): Boolean {
        val uri = tryParseUri(from) ?: return false
        return (
            uri.host != null &&
                uri.userInfo != null
            ) ||
            from.startsWith("dalledor://$WC_SCHEMA")
    }

    fun isValidWCSessionConfig(from: String): Boolean {
        val uri = tryParseUri(from) ?: return false
        if (uri.userInfo == null) return false
        // Only the presence of each parameter is checked. A host other than "1" or "2" passes as
        // long as userInfo exists.
        when (uri.host) {
            "1" -> {
                val bridgeUrl = uri.getQueryParameter("bridge") ?: return false
                val encryptionKey = uri.getQueryParameter("key") ?: return false
            }
            "2" -> {
                val version = uri.getQueryParameter("relay-protocol") ?: return false
                val encryptionKey = uri.getQueryParameter("symKey") ?: return false
            }
            null -> {
                return false
            }
            else -> {
            }
        }
        return true
    }
}
