/*
 * Lists every event the browser explore screen can emit, grouped by the bottom bar, the top bar
 * and events from the page or dialogs. Parameterless events are singleton objects, while events
 * that carry data are classes.
 */
package io.dalledor.android.feature.browser.explore.presentation

import android.graphics.Bitmap
import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.browser.explore.presentation.models.DAppRequestError
import io.dalledor.api.chain.ChainNamespace

sealed class BrowserExploreAction : Action {

    /**
     * Bottom bar actions
     */

    object BackClick : BrowserExploreAction()

    object SearchClick : BrowserExploreAction()

    object TabCounterClick : BrowserExploreAction()

    object DotsClick : BrowserExploreAction()

    /**
     * Carries the requested collapsed state rather than toggling it.
     */
    data class CollapseBottomBar(val isBottomBarCollapsed: Boolean) : BrowserExploreAction()

    /**
     * Top bar actions
     */

    object HomeClick : BrowserExploreAction()

    object AvatarClick : BrowserExploreAction()

    object ActionClick : BrowserExploreAction()

    object ChainClick : BrowserExploreAction()

    object ContinueToDangerousSiteClick : BrowserExploreAction()

    object BackWebViewClick : BrowserExploreAction()

    object BackToSafetyClick : BrowserExploreAction()

    class FlowMenuItemClick(val type: FlowMenuItemUI.Type) : BrowserExploreAction()

    class UpdateThumbnail(val bitmap: Bitmap) : BrowserExploreAction()

    /**
     * methodId is nullable, so a chain change can arrive with or without an associated request id.
     */
    class ChangeChain(val methodId: Long?, val chainInfo: ChainInfo) : BrowserExploreAction()

    /**
     * Maps an option key to the list of values selected for it.
     */
    class OptionChanged(val options: Map<Int, List<Int>>) : BrowserExploreAction()

    class EIP681LinkReceived(val url: String) : BrowserExploreAction()

    /**
     * link and the url of InsideAppLinkTriggered are nullable, so handlers must cope with a
     * missing link.
     */
    class WCLinkTriggered(val link: String?) : BrowserExploreAction()

    class InsideAppLinkTriggered(val url: String?) : BrowserExploreAction()

    class SearchResultReceived(val url: String) : BrowserExploreAction()

    class AccountSelected(val publicAddress: String) : BrowserExploreAction()

    /**
     * Pairs a request's methodId and chain namespace with the error to report for that request.
     */
    class ErrorReceived(
        val methodId: Long,
        val chainNamespace: ChainNamespace,
        val error: DAppRequestError
    ) : BrowserExploreAction()
}
