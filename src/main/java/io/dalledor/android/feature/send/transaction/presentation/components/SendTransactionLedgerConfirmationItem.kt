/*
 * Shows a static, centered prompt asking the user to confirm the transaction in their wallet. It
 * stacks a decorative image, a title and a smaller description vertically, using theme colors,
 * typography and spacing.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.send.transaction.R

@Composable
fun SendTransactionLedgerConfirmationItem(modifier: Modifier) {
    // The caller's modifier is extended with horizontal padding, so the inset applies inside
    // whatever size the caller gives; children stack from the top and are centered horizontally.
    Column(
        modifier = modifier.padding(horizontal = Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so screen readers skip it and
        // announce only the two texts.
        Image(
            painter = painterResource(R.drawable.ic_ledger_device),
            contentDescription = null
        )

        // The title sits a full Gap.gap below the image, while the description below uses the
        // smaller Gap.xs so it reads as attached to the title.
        Text(
            text = stringResource(R.string.please_confirm_transaction_in_your_wallet),
            modifier = Modifier.padding(top = Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.titleAccent,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.ledger_confirm_transaction_description),
            modifier = Modifier.padding(top = Gap.xs),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallRegular,
            textAlign = TextAlign.Center
        )
    }
}

@ComponentPreview
@Composable
private fun SendTransactionLedgerConfirmationItemPreview() {
    DalledorTheme {
        // The bare Modifier is passed because the composable has no default for its modifier
        // parameter.
        SendTransactionLedgerConfirmationItem(modifier = Modifier)
    }
}
