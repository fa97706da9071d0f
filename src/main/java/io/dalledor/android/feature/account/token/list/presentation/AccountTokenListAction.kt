/*
 * Lists the events the token list screen sends to its view model as a sealed hierarchy, so a
 * `when` over them can cover every case. Parameterless events are singleton objects, and events
 * that need data are classes carrying it.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.realm.model.ChartPeriod

sealed class AccountTokenListAction : Action {
    object RefreshData : AccountTokenListAction()

    class GetChartForPeriod(val chartPeriod: ChartPeriod, val wasClicked: Boolean) :
        AccountTokenListAction()

    class PositionClick(val assetCode: String) : AccountTokenListAction()
    object ChartClick : AccountTokenListAction()
    object ChartInfoIconClick : AccountTokenListAction()

    object SettingsClick : AccountTokenListAction()
    /**
     * Built by the fragment from the map it receives in onUserOptionChanged, and passed on
     * unchanged.
     */
    class SettingsChanged(val map: Map<Int, List<Int>>) : AccountTokenListAction()

    object ShowDistributionByApp : AccountTokenListAction()
    object ShowDistributionByAccountToken : AccountTokenListAction()

    object ReceiveCryptoClick : AccountTokenListAction()
    object ClaimXPClick : AccountTokenListAction()
    object BuyCryptoClick : AccountTokenListAction()
    object TransferCryptoClick : AccountTokenListAction()
    object RetryButtonClick : AccountTokenListAction()
    class AppItemClick(val appId: String) : AccountTokenListAction()
    /**
     * assetCode defaults to null, so the action can be built with only the dApp URL.
     */
    class ManagePositionClickClick(
        val dAppUrl: String,
        val assetCode: String? = null
    ) : AccountTokenListAction()
}
