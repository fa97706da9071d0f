/*
 * Shows a fixed failure notice: a rounded, surface-coloured row with a negative-tinted cancel icon
 * next to a general transaction-failed message from string resources. It takes nothing but a
 * modifier, so the text is the same whatever caused the failure.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.history.action.details.R

@Composable
fun HistoryTransactionFailedItem(modifier: Modifier = Modifier) {
    // Background comes before padding, so the rounded surface covers the padded area and Gap.gap
    // insets the icon and text inside it.
    Row(
        modifier = modifier
            .background(
                color = DalledorTheme.colors.surface,
                shape = RoundedCornerShape(Corner.m)
            )
            .padding(Gap.gap),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cancel_circle),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = DalledorTheme.colors.negativeRegular
        )

        // The start padding Gap.s sets the space between icon and text. The icon has a null
        // description, so this text alone carries the message.
        Text(
            text = stringResource(id = R.string.error_transaction_failed_general),
            modifier = Modifier.padding(start = Gap.s),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
    }
}
