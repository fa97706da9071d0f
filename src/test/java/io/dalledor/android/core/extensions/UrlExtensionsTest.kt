package io.dalledor.android.core.extensions

import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlExtensionsTest {

    /** The browser shows a page's registrable domain: subdomains and a "www." go, the name stays whole. */
    @Test
    fun extractDomainKeepsTheRegistrableDomain() {
        assertEquals("example.com", "https://app.example.com/swap?x=1".extractDomain())
        assertEquals("example.org", "https://www.example.org".extractDomain())
        assertEquals("not a url", "not a url".extractDomain())
    }
}
