/*
 * Turns a malicious-domain check result into the status shown for the page.
 */
package io.dalledor.android.feature.browser.explore.presentation

import android.webkit.URLUtil

import io.dalledor.android.core.domain.model.DappDomainCheckStatus

private class MaliciousDomainStatusMapper(
    private val model: BrowserExploreViewModel,
    private val domain: String,
    private val url:String
) : Function1<Boolean, DappDomainCheckStatus> {
    override fun invoke(isMalicious: Boolean): DappDomainCheckStatus =
        if (isMalicious)
            /**
             * A malicious result also stores the domain in blacklistDomains with the value false.
             */
            DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED.also { model.blacklistDomains.put(domain, false) }
        else if (URLUtil.isHttpsUrl(url))
            /**
             * Only an https URL counts as secure; any other scheme maps to INSECURE.
             */
            DappDomainCheckStatus.SECURE
        else DappDomainCheckStatus.INSECURE
}
