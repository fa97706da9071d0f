/*
 * Shows the confirmation view after a chain is added: a centered check icon, the chain name, a
 * success line, then labeled rows for RPC URL, chain ID and currency symbol, plus the block
 * explorer when one is set. Every value comes from uiState.chainInfoEditableData, and nothing is
 * kept locally, so a new uiState simply redraws the view.
 */
package io.dalledor.android.feature.chains.add_or_edit.added.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.chains.add_or_edit.R
import io.dalledor.android.feature.chains.add_or_edit.added.presentation.AddedChainAction
import io.dalledor.android.feature.chains.add_or_edit.added.state.AddedChainUIState

@Composable
fun AddedChainScreenContent(
    modifier: Modifier = Modifier,
    uiState: AddedChainUIState,
    action: (AddedChainAction) -> Unit,
) {
    // The Column starts children at the left edge, so each child that should look centered adds
    // align(Alignment.CenterHorizontally), and the texts also fill the width with
    // TextAlign.Center.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_succes_check),
            contentDescription = stringResource(R.string.success),
            modifier = Modifier.size(62.dp).align(Alignment.CenterHorizontally),
            tint = DalledorTheme.colors.primaryRegular,
        )
        // Only the name gets Gap.gap above it, which separates it from the icon; the success line
        // below has no top padding, so the two read as one heading.
        Text(
            text = uiState.chainInfoEditableData.name,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.h2,
        )
        Text(
            text = stringResource(R.string.added_successfully),
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.titleAccent,
        )

        // ChainInfoField emits its two Text nodes straight into this Column, and this modifier
        // reaches only the label, so Gap.l sits above each label and none between a label and its
        // value.
        ChainInfoField(
            Modifier
                .padding(top = Gap.l)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            stringResource(R.string.rpc_url),
            uiState.chainInfoEditableData.rpcUrl,
        )
        ChainInfoField(
            Modifier
                .padding(top = Gap.l)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            stringResource(R.string.chain_id),
            uiState.chainInfoEditableData.id,
        )
        ChainInfoField(
            Modifier
                .padding(top = Gap.l)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            stringResource(R.string.currency_symbol),
            uiState.chainInfoEditableData.symbol,
        )

        // A blank explorerUrl, such as one made only of spaces, drops the whole row, label
        // included, rather than showing a label with nothing under it.
        if (uiState.chainInfoEditableData.explorerUrl.isNotBlank()) {
            ChainInfoField(
                Modifier
                    .padding(top = Gap.l)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                stringResource(R.string.block_explorer),
                uiState.chainInfoEditableData.explorerUrl,
            )
        }
    }
}
