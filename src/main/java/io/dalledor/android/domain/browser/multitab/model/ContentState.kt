/*
 * Holds the page display state of a tab: site info, the domain check result, and the security,
 * forward-navigation and loading flags.
 */
package io.dalledor.android.domain.browser.multitab.model

import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto

/**
 * A new content state starts out loading, with an unknown domain check.
 */
data class ContentState(
    val siteInfoDto: SiteInfoDto,
    val domainCheckStatus: DappDomainCheckStatus = DappDomainCheckStatus.UNKNOWN,
    val isSecure: Boolean = false,
    val canGoForward: Boolean = false,
    val isLoading: Boolean = true,
)
