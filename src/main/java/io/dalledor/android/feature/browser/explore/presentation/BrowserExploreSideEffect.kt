/*
 * Lists the one-off actions the browser explore screen emits through the SideEffect contract, such
 * as rendering a session, clearing the web view, opening bottom sheets and selectors, sharing a
 * link or updating progress. Objects carry no data, while classes carry what the receiver needs:
 * text and URLs to show, option lists to offer, or a service that the opened view works through.
 * Because the class is sealed, a when over its subtypes can be exhaustive.
 */
package io.dalledor.android.feature.browser.explore.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.browser.engine.DappSystemEngineSession
import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FlowMenuItemUI
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappActionRequestService
import io.dalledor.android.feature.browser.explore.dappRequests.BrowserDappSessionProposalService
import io.dalledor.api.chain.ChainCode

sealed class BrowserExploreSideEffect : SideEffect {

    /**
     * Carries the engine session whose content the web view should display.
     */
    class Render(
        val session: DappSystemEngineSession
    ) : BrowserExploreSideEffect()

    object ClearWebView : BrowserExploreSideEffect()

    object RequestScreenShot : BrowserExploreSideEffect()

    object ShowNotCompatibleWalletBottomSheet : BrowserExploreSideEffect()

    /**
     * selectedChainCode may be null, meaning no chain is marked as chosen.
     */
    class ShowChainSelection(
        val address: String,
        val selectedChainCode: ChainCode?
    ) : BrowserExploreSideEffect()

    class ShowChainSwitchedBottomSheet(
        val chainIconUrl: String,
        val chainPlaceholderSymbol: String,
        val chainTotalValueFormatted: String
    ) : BrowserExploreSideEffect()

    /**
     * Keeps the request's methodId together with the dapp and the chain it asks to add.
     */
    class ShowDappRequestAddChainBottomSheet(
        val methodId: Long,
        val mapToDappInfo: DappInfo,
        val chainInfo: ChainInfo
    ) : BrowserExploreSideEffect()

    /**
     * address is nullable, so selection can open without a current wallet address.
     */
    class ShowWalletSelection(
        val address: String?
    ) : BrowserExploreSideEffect()

    object ShowActions : BrowserExploreSideEffect()

    object ShowTabs : BrowserExploreSideEffect()

    class ShowFlowMenu(
        val items: List<FlowMenuItemUI>
    ) : BrowserExploreSideEffect()

    class ShowSearchEngineSelection(
        val options: List<OptionItemUI>
    ) : BrowserExploreSideEffect()

    class ShowWCScreen(
        val walletConnectScreen: FragmentScreen
    ) : BrowserExploreSideEffect()

    /**
     * Pairs the dapp event with the service that the shown request view works through.
     */
    class ShowDappActionRequestView(
        val event: DappActionEvent,
        val dappActionRequestService: BrowserDappActionRequestService
    ) : BrowserExploreSideEffect()

    /**
     * Bundles the dapp, the address and the proposal service for the session proposal dialog.
     */
    class ShowSessionProposalDialog(
        val dAppInfo: DappInfo,
        val address: String,
        val dAppSessionProposalService: BrowserDappSessionProposalService
    ) : BrowserExploreSideEffect()

    class Share(val url: String) : BrowserExploreSideEffect()

    /**
     * Carries the icon, placeholder symbol and name of the chain that could not be reached.
     */
    class UnableToConnectToChain(
        val chainIconUrl: String,
        val chainPlaceholderSymbol: String,
        val chainName: String
    ) : BrowserExploreSideEffect()

    class UpdateProgress(
        val progress: Int
    ) : BrowserExploreSideEffect()

    object ReloadScripts : BrowserExploreSideEffect()

    object LaunchHome : BrowserExploreSideEffect()

    object LaunchSearch : BrowserExploreSideEffect()
}
