/*
 * Normalises user-typed text for a browser. sanitize either turns a URL-like string into an https
 * URL or wraps it as an encoded search query. The other helpers pull a readable domain or name out
 * of a URL, using Uri parsing and one cached public suffix database.
 */
package io.dalledor.android.core.extensions

import android.net.Uri
import android.util.Patterns
import android.webkit.URLUtil
import io.dalledor.utils.nullOnThrow
import java.net.URI
import java.net.URLEncoder
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

object UrlExtensions {
    private const val HTTPS_SCHEME = "https://"
    private const val HTTP_SCHEME = "http://"
    private const val SEARCH_SCHEME = "search://"

    private val publicSuffixDatabase = PublicSuffixDatabase.get()

    fun String.extractDomain(): String {
        return toUriOrNull()?.let {
            val host = it.host ?: return@let null
            // Reduces the host to its registrable domain, e.g. "news.example.co.uk" becomes
            // "example.co.uk". A failed lookup falls back to the full host, and a parse with no
            // host returns the input unchanged.
            val eTLDPlusOne = nullOnThrow { publicSuffixDatabase.getEffectiveTldPlusOne(host) }
            var domain = eTLDPlusOne ?: host
            if (domain.startsWith("www.") && domain.length > 4) {
                domain = domain.substring(4)
            }
            domain.trimmedUrl().ifBlank { this }
        } ?: this
    }

    /**
     * This is a loose check: any dot counts, so "a.b" or "1.5" returns true.
     */
    fun isQueryPossibleNetworkLink(query: String): Boolean {
        return when {
            URLUtil.isValidUrl(query) -> true
            query.startsWith("http") -> true
            query.startsWith("www") -> true
            query.contains(".") -> true
            else -> false
        }
    }

    fun String.stripScheme(): String {
        val scheme = nullOnThrow { URI.create(this).scheme } ?: return this
        return replaceFirst(scheme, "")
            .replaceFirst("", "")
            .replaceFirst("://", "")
            .trimEnd(*charArrayOf())
    }

    private fun makeSearchQuery(query: String): String {
        return "$SEARCH_SCHEME${URLEncoder.encode(query.trim(), Charsets.UTF_8.name())}"
    }

    fun prependSchemeIfNeeded(url: String): String {
        return when {
            url.startsWith(HTTPS_SCHEME) -> url
            url.startsWith(HTTP_SCHEME) -> url.replaceFirst(HTTP_SCHEME, HTTPS_SCHEME)
            else -> "$HTTPS_SCHEME$url"
        }
    }

    fun String?.toUriOrNull(): Uri? {
        return nullOnThrow { Uri.parse(this) }
    }

    fun String.trimmedUrl(): String {
        return trimEnd(*charArrayOf())
    }

    fun String.sanitize(): String {
        val trimmed = trimmedUrl()

        if (Patterns.WEB_URL.matcher(trimmed).matches()) {
            // && binds tighter than ||, so a WEB_URL match passes if it is a network URL, or if it
            // is neither a file nor a javascript URL.
            val validUrl = URLUtil.isValidUrl(trimmed) && URLUtil.isNetworkUrl(trimmed) ||
                    !URLUtil.isFileUrl(trimmed) && !URLUtil.isJavaScriptUrl(trimmed)
            if (validUrl) {
                return prependSchemeIfNeeded(trimmed)
            }
        }

        return makeSearchQuery(trimmed)
    }

    fun isStrictlyValidUrl(url: String): Boolean {
        val trimmed = url.trimmedUrl()
        val matches = Patterns.WEB_URL.matcher(trimmed).matches()
        return URLUtil.isValidUrl(trimmed) && matches && URLUtil.isNetworkUrl(trimmed)
    }

    fun String.extractPossibleName(): String =
        extractDomain().substringBefore('.').capitalizeFirstChar()
}
