/*
 * Draws a header row with a 16dp back arrow and a text label taken from string resources. Tapping
 * the arrow calls onBackClicked. The label is placed Gap.xxxl after the arrow. The caller's
 * modifier sets the row's outer size and padding.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
internal fun QuoteSelectionToolbar(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Only the 16dp icon is clickable, so the touch area is exactly that size.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular,
            modifier =
                Modifier
                    .size(16.dp)
                    .clickable(onClick = remember(onBackClicked) { { onBackClicked() } }),
        )

        // The label gets no click handler of its own, so tapping it does nothing.
        Text(
            text = stringResource(R.string.offered_by),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent,
            modifier = Modifier.padding(start = Gap.xxxl),
        )
    }
}
