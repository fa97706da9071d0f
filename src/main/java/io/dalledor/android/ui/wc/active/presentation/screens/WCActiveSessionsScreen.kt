/*
 * Renders the active WalletConnect connections from the view model's UI state and turns every tap
 * into a WCActiveSessionAction passed to a single action callback. Data moves one way: uiState is
 * collected, the session list is taken from the Loaded case, and SessionItem draws each entry.
 * Back, disconnect one, disconnect all, and the wallet and chain selectors all report back to the
 * view model only as actions. The screen keeps no state of its own.
 */
package io.dalledor.android.ui.wc.active.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import io.dalledor.android.R
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.ui.wc.active.WCActiveSessionAction
import io.dalledor.android.ui.wc.active.WCActiveSessionSideEffect
import io.dalledor.android.ui.wc.active.presentation.components.SelectorComponent
import io.dalledor.android.ui.wc.active.presentation.models.WCActiveSessionUIItem
import io.dalledor.android.ui.wc.active.state.WCActiveSessionState
import io.dalledor.android.ui.wc.active.state.WCActiveSessionUiState

/**
 * Active connections: a back arrow and the count, then one card per connected dApp with its wallet
 * and chain selectors and a disconnect button, and "disconnect all" at the end.
 */
@Composable
fun WCActiveSessionsScreen(
    modifier: Modifier = Modifier,
    viewModel: BaseViewModel<WCActiveSessionState, WCActiveSessionSideEffect, WCActiveSessionUiState, WCActiveSessionAction>,
) {
    // Until the flow emits, the header shows the Loading title, so it has text on the first frame.
    val state by viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = WCActiveSessionUiState.Loading(title = R.string.active_connections)
    )
    val action = rememberAction(viewModel)
    // Any state other than Loaded gives an empty list, so while loading no cards are drawn and the
    // disconnect-all button stays hidden.
    val sessions = (state as? WCActiveSessionUiState.Loaded)?.connections.orEmpty()

    Column(modifier.padding(horizontal = Gap.gap)) {
        Row(Modifier.fillMaxWidth().padding(vertical = Gap.xs), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
                modifier = Modifier.size(24.dp).safeClick { action(WCActiveSessionAction.Back) },
            )
            // The title id is used in two ways: with 3 sessions the plural resource picks its
            // quantity form for 3 and fills in 3, while the Loading id is read as a plain string.
            Text(
                text = if (state is WCActiveSessionUiState.Loaded) {
                    pluralStringResource(state.title, sessions.size, sessions.size)
                } else {
                    stringResource(state.title)
                },
                modifier = Modifier.padding(start = Gap.gap),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.titleAccent,
            )
        }
        // The weight gives the list only the height left by the header and the bottom button, so
        // the button stays below the list however long it gets.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Gap.xs)) {
            // Keys are session ids, which must be unique in the list; they let Compose keep each
            // card matched to its session when others are removed.
            items(sessions, key = { it.id }) { session -> SessionItem(session, action) }
        }
        if (sessions.isNotEmpty()) {
            DalledorButton(
                text = stringResource(R.string.wc_disconnect_all),
                containerColor = DalledorTheme.colors.neutralBackground,
                textColor = DalledorTheme.colors.negativeRegular,
                onClick = { action(WCActiveSessionAction.DisconnectAll) },
                modifier = Modifier.fillMaxWidth().padding(vertical = Gap.gap),
            )
        }
    }
}

@Composable
private fun SessionItem(session: WCActiveSessionUIItem, action: (WCActiveSessionAction) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .padding(vertical = Gap.xs)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The fixed 40dp size keeps the row's layout the same while the icon loads or when it
            // cannot be shown.
            AsyncImage(
                model = session.dApp.iconUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)),
            )
            // The weight lets the name and URL take the width between the icon and the close
            // button.
            Column(Modifier.weight(1f).padding(horizontal = Gap.xs)) {
                Text(session.dApp.name, color = DalledorTheme.colors.onSurfaceRegular, style = DalledorTheme.typography.bodyAccent)
                Text(session.dApp.url, color = DalledorTheme.colors.neutralTertiery, style = DalledorTheme.typography.caption)
            }
            // Sends the whole session item, so the view model knows which single connection to
            // end.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery,
                modifier = Modifier.size(24.dp).safeClick { action(WCActiveSessionAction.Disconnect(session)) },
            )
        }
        Row(Modifier.padding(top = Gap.xs), horizontalArrangement = Arrangement.spacedBy(Gap.xs)) {
            // The wallet selector takes the width the chain selector leaves.
            SelectorComponent(
                modifier = Modifier.weight(1f),
                iconUrl = session.accountInfo.dtoUi.url,
                text = session.accountInfo.name,
                onClick = { action(WCActiveSessionAction.WalletSelectorClick(session)) },
            )
            // The chain selector is as wide as its content, showing the chain icon with empty
            // text, or chainName when iconUrl is null, e.g. null and "E" show just "E".
            SelectorComponent(
                modifier = Modifier.width(IntrinsicSize.Max),
                iconUrl = session.iconUrl,
                text = if (session.iconUrl == null) session.chainName else "",
                onClick = { action(WCActiveSessionAction.ChainSelectorClick(session)) },
            )
        }
        Spacer(Modifier.padding(bottom = Gap.xxs))
    }
}
