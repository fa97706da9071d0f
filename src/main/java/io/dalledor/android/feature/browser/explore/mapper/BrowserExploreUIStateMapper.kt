/*
 * Turns the browser explore domain state into the render model for the screen's bars and safety
 * UI. It derives the avatar, tab counter, search button text and chain icon directly from the
 * state. A per-page safety verdict is built from the page's secure flag, its loading flag and its
 * domain check status.
 */
package io.dalledor.android.feature.browser.explore.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.domain.model.DappDomainCheckStatus
import io.dalledor.android.core.extensions.UrlExtensions.extractDomain
import io.dalledor.android.core.extensions.UrlExtensions.stripScheme
import io.dalledor.android.feature.browser.explore.R
import io.dalledor.android.feature.browser.explore.presentation.BrowserExploreAction
import io.dalledor.android.feature.browser.explore.presentation.models.SecureDappUIState
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState
import io.dalledor.android.feature.browser.explore.state.BrowserExploreUIState
import io.dalledor.android.ui.extensions.chainIconPlaceholder
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.nullOnThrow

class BrowserExploreUIStateMapper :
    UIMapper<BrowserExploreState, BrowserExploreUIState, BrowserExploreAction> {

    /**
     * The onAction callback is accepted to satisfy UIMapper but is not used here.
     */
    override suspend fun invoke(
        state: BrowserExploreState,
        onAction: (BrowserExploreAction) -> Unit
    ): BrowserExploreUIState = with(state) {
        // The search button shows the page URL with its scheme removed; if stripScheme throws,
        // nullOnThrow yields null and the raw URL is shown unchanged.
        BrowserExploreUIState(
            avatarDtoUi =
            this.connectedAddress?.toAvatarDtoUi(
                shouldDisplayInfoIcon = !this.isWalletEligibleForConnection
            ),
            textCounter = this.tabCount,
            searchButtonText = this.contentState.siteInfoDto.url
                .let { rawUrl ->
                    nullOnThrow { rawUrl.stripScheme() } ?: rawUrl
                },
            chainIconUrl = this.selectedChainInfo?.iconURL,
            chainSymbolPlaceholder = this.selectedChainInfo?.name.chainIconPlaceholder(),
            unsecureIcon = if (
                (!state.contentState.isSecure && !contentState.isLoading) ||
                state.contentState.domainCheckStatus == DappDomainCheckStatus.MALICIOUS_ALLOWED ||
                state.contentState.domainCheckStatus == DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED
            ) {
                // The unsafe icon appears when an insecure page has finished loading, or when the
                // domain is malicious in either form. An insecure page that is still loading gets
                // no icon until loading ends.
                R.drawable.ic_unsafe_website
            } else {
                null
            },
            secureDappUIState = when (contentState.domainCheckStatus) {
                // Any status not listed here falls through to Initial.
                DappDomainCheckStatus.SECURE -> SecureDappUIState.Secure
                // The two malicious statuses pick different warnings: MALICIOUS_ALLOWED gives the
                // hidden bottom variant, and MALICIOUS_NOT_ALLOWED gives the full screen one. Both
                // carry the domain extracted from the page URL.
                DappDomainCheckStatus.MALICIOUS_ALLOWED -> SecureDappUIState.MaliciousHiddenBottom(
                    domain = state.contentState.siteInfoDto.url.extractDomain()
                )

                DappDomainCheckStatus.MALICIOUS_NOT_ALLOWED -> SecureDappUIState.MaliciousFullScreen(
                    domain = state.contentState.siteInfoDto.url.extractDomain()
                )

                else -> SecureDappUIState.Initial
            },
            isBottomBarCollapsed = isBottomBarCollapsed,
            isSomethingNewPointVisible = this.isSomethingNewPointVisible,
            isEligibleForRewardsStarVisible = this.isAnyWalletEligibleForRewards
        )
    }
}
