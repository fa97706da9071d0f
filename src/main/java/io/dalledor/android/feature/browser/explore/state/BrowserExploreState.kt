/*
 * Holds the state of one browser tab screen: its page content, connected account, selected chain,
 * tab count and several display flags.
 */
package io.dalledor.android.feature.browser.explore.state

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.domain.browser.multitab.model.ContentState
import io.dalledor.android.domain.chains.model.ChainInfo

/**
 * Every field has a default, so BrowserExploreState() is a usable starting state: account and
 * chain are null until set, tabCount is text starting at "1", and contentState starts from a
 * SiteInfoDto of blank strings.
 */
data class BrowserExploreState(
    val tabId: String = "",
    val contentState: ContentState = ContentState(SiteInfoDto("", "", "")),
    val connectedAddress: AccountEntity? = null,
    val selectedChainInfo: ChainInfo? = null,
    val tabCount: String = "1",
    val skipLoading: Boolean = false,
    val isBottomBarCollapsed: Boolean = true,
    val isWalletEligibleForConnection: Boolean = true,
    val isSomethingNewPointVisible: Boolean = false,
    val isAnyWalletEligibleForRewards: Boolean = false
) : State
