/*
 * Defines the closed set of actions the token details screen can emit, as subclasses of the shared
 * Action type. Argument-free events are singleton objects, while events needing context carry it
 * as constructor values. Because the hierarchy is sealed, a `when` over TokenDetailsAction can
 * cover every case without an else branch, and adding a subclass forces such exhaustive handlers
 * to be updated.
 */
package io.dalledor.android.feature.token.details.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.domain.tokens.models.SocialLinkTypeEntity

sealed class TokenDetailsAction : Action {

    object ShowAccountSwitcherClick : TokenDetailsAction()

    /**
     * The address arrives as a raw String with no checks at this level.
     */
    class AnotherAccountSelected(val accountAddress: String) : TokenDetailsAction()

    object BackButtonClick : TokenDetailsAction()

    /**
     * Each instance holds a period together with a flag, so one action type carries both values of
     * wasClicked.
     */
    class ChartPeriodClick(
        val chartPeriod: ChartPeriod,
        val wasClicked: Boolean
    ) : TokenDetailsAction()

    object MoreDetailsButtonClick : TokenDetailsAction()

    class SocialLinkClick(
        val type: SocialLinkTypeEntity,
        val link: String
    ) : TokenDetailsAction()

    object ShareTokenButtonClick : TokenDetailsAction()

    object MoreTransactionsButtonClick : TokenDetailsAction()

    class CopyChainAddressClick(val chainAddress: String) : TokenDetailsAction()

    class HistoryActionClick(val actionId: String) : TokenDetailsAction()

    class TokenExplorerTextClick(val chainSlug: String) : TokenDetailsAction()

    object FavouriteButtonClick : TokenDetailsAction()

    object SendButtonClick : TokenDetailsAction()

    object SwapButtonClick : TokenDetailsAction()

    object BridgeButtonClick : TokenDetailsAction()

    object TokenBadgeClick : TokenDetailsAction()

    object RefreshData : TokenDetailsAction()

    object ReportAssetButtonClick : TokenDetailsAction()

    object ShowAllExplorersClick : TokenDetailsAction()

    object BuyPremiumClick : TokenDetailsAction()
}
