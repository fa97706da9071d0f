/*
 * Reads the current page's site info from the explore state's content state.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.feature.browser.explore.state.BrowserExploreState

fun siteInfoOf(state: BrowserExploreState): SiteInfoDto = state.contentState.siteInfoDto
