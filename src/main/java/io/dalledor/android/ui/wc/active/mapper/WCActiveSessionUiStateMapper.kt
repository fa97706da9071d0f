/*
 * Turns the WalletConnect active-sessions state into UI state. A loaded state has each session
 * converted into a list item by the private map, and the loading state carries only a title.
 */
package io.dalledor.android.ui.wc.active.mapper

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.android.ui.mappers.DappInfoMapperUI
import io.dalledor.android.ui.wc.active.WCActiveSessionAction
import io.dalledor.android.ui.wc.active.presentation.models.WCActiveSessionUIItem
import io.dalledor.android.ui.wc.active.state.WCActiveSessionState
import io.dalledor.android.ui.wc.active.state.WCActiveSessionUiState

/**
 * Mapper для WalletConnect активных сессий подключения
 */
object WCActiveSessionUiStateMapper :
    UIMapper<WCActiveSessionState, WCActiveSessionUiState, WCActiveSessionAction> {

    override suspend fun invoke(
        domain: WCActiveSessionState,
        actionHandler: (WCActiveSessionAction) -> Unit
    ): WCActiveSessionUiState {
        return when (domain) {
            // Если сессии загружены
            is WCActiveSessionState.Loaded -> {
                // Session order is kept, and an empty session list gives an empty connections
                // list.
                val sessions = domain
                    .sessions
                    .map(this::map)

                // The title is a plurals resource, chosen by count, while the loading branch uses
                // a plain string.
                WCActiveSessionUiState.Loaded(
                    title = R.plurals.active_connection_x,
                    connections = sessions
                )
            }

            // Если сессии загружаются
            WCActiveSessionState.Loading -> WCActiveSessionUiState.Loading(
                title = R.string.active_connections,
            )
        }
    }

    // Преобразование domain модели в UI модель
    private fun map(domainModel: WCSessionInfo): WCActiveSessionUIItem {
        // The session topic serves as the item id. chainName keeps only the first character, so
        // "Ethereum" becomes "E". A missing chain or name gives "?", and a missing chain also
        // leaves iconUrl null.
        return WCActiveSessionUIItem(
            id = domainModel.topic,
            dApp = DappInfoMapperUI.map(domainModel.dappInfo),
            accountInfo = AccountShortUIMapper.map(domainModel.account),
            iconUrl = domainModel.connectedChain?.iconURL,
            chainName = domainModel.connectedChain?.name?.take(1) ?: "?",
        )
    }

}
