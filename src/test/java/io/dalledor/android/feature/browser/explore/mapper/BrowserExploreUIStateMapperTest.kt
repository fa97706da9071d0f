/*
 * A helper builds a browser state around a fixed page, a tab count of three and a given domain
 * check status. It runs that state through the mapper and returns the UI state. The one test calls
 * the helper with four statuses and compares the resulting address text, warning state and icon.
 * The mapper suspends, so the helper wraps it in runBlocking and passes an empty trailing lambda.
 */
package io.dalledor.android.feature.browser.explore.mapper

import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.domain.browser.multitab.model.ContentState
import io.dalledor.android.feature.browser.explore.R
import io.dalledor.android.feature.browser.explore.presentation.models.SecureDappUIState
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Browsing a dApp: the address bar shows the page without its scheme, and the domain check
// decides between no warning, a bottom notice (allowed by the user) and the full-screen block.
@RunWith(RobolectricTestRunner::class)
class BrowserExploreUIStateMapperTest {

    /**
     * isSecure defaults to true, so only the UNKNOWN case below covers an insecure page.
     */
    private fun map(status: DappDomainCheckStatus, isSecure: Boolean = true) = runBlocking {
        BrowserExploreUIStateMapper()(
            BrowserExploreState(
                contentState = ContentState(SiteInfoDto("https://www.app.example/swap", "Swap", null), status, isSecure, isLoading = false),
                tabCount = "3"
            )
        ) {}
    }

    @Test
    fun `domain check status picks the warning`() {
        val secure = map(DappDomainCheckStatus.SECURE)
        assertEquals("www.app.example/swap", secure.searchButtonText)
        assertEquals("3", secure.textCounter)
        assertEquals(SecureDappUIState.Secure, secure.secureDappUIState)
        assertEquals(null, secure.unsecureIcon)

        val blocked = map(DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED)
        assertEquals(SecureDappUIState.MaliciousFullScreen("app.example"), blocked.secureDappUIState)
        assertEquals(R.drawable.ic_unsafe_website, blocked.unsecureIcon)
        // MALICIOUS_ALLOWED, where the user has let the site through, gets the bottom notice
        // instead of the full-screen block.
        assertEquals(SecureDappUIState.MaliciousHiddenBottom("app.example"), map(DappDomainCheckStatus.MALICIOUS_ALLOWED).secureDappUIState)
        // With UNKNOWN and isSecure false the unsafe icon still shows, so the icon depends on more
        // than the check status.
        assertEquals(R.drawable.ic_unsafe_website, map(DappDomainCheckStatus.UNKNOWN, isSecure = false).unsecureIcon)
    }
}
