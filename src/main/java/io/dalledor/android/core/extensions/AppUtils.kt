package io.dalledor.android.core.extensions

import io.dalledor.android.core.constants.DalledorUrl
import java.net.URI

object AppUtils {
    /**
     * The scheme the app's own links use, for example "dalledor://wc?uri=…".
     */
    private const val APP_SCHEME = "dalledor://"

    /**
     * EIP-681 payment requests, for example "ethereum:0x…@1?value=2e18".
     */
    private const val EIP681_SCHEME = "ethereum:"

    private val appHost = URI(DalledorUrl.DOMAIN).host
    private val linkHost = URI(DalledorUrl.BRANCH_LINK).host

    /**
     * True for links the app opens itself: its own schemes, https links on the app or link domain,
     * and EIP-681 payment requests. Null or blank input gives false.
     */
    fun isDeepLink(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val link = url.trim()
        return link.startsWith(APP_SCHEME) ||
            link.startsWith(DalledorUrl.APP_URI_SCHEME) ||
            link.startsWith(EIP681_SCHEME) ||
            host(link).let { it == appHost || it == linkHost }
    }

    /**
     * True when url's host is the app's web domain, whatever its scheme and path.
     */
    fun isAppDomain(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return host(url.trim()) == appHost
    }

    private fun host(url: String): String? = runCatching { URI(url).host }.getOrNull()?.lowercase()
}
