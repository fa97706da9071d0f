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

    /**
     * The app's web hosts and its link hosts, as the app's links name them: besides DalledorUrl's, the NFT widget's
     * NFT links (NFTWidgetPresenter), and the Receive share link's and DeepLinkSpace's link host.
     */
    private val appHosts = setOf(URI(DalledorUrl.DOMAIN).host, "app.nftwallet.example")
    private val linkHosts = setOf(URI(DalledorUrl.BRANCH_LINK).host, "link.app.example")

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
            host(link).let { it in appHosts || it in linkHosts }
    }

    /**
     * True when url's host is the app's web domain, whatever its scheme and path.
     */
    fun isAppDomain(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return host(url.trim()) in appHosts
    }

    private fun host(url: String): String? = runCatching { URI(url).host }.getOrNull()?.lowercase()
}
