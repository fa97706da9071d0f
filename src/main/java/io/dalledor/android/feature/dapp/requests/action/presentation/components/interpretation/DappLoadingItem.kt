/*
 * Shows a centred loading state: a large spinner, a loading title and a hint that it may take a
 * few seconds. The caller's modifier sets the space it fills, and a preview renders it inside the
 * theme.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.dapp.requests.action.R

@Composable
fun DappLoadingItem(
    modifier: Modifier
) {
    // Gap.gap padding is added after the caller's modifier, so it sits inside any size the caller
    // sets. Arrangement.Center only has an effect when that modifier gives the column more height
    // than its content.
    Column(
        modifier = modifier
            .padding(Gap.gap),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner has no progress value, so it spins indefinitely at a fixed 80.dp size with a
        // 3.dp stroke.
        CircularProgressIndicator(
            modifier = Modifier.size(80.dp),
            color = DalledorTheme.colors.primaryRegular,
            strokeWidth = 3.dp
        )
        // Full width together with TextAlign.Center centres text that wraps onto several lines.
        // Horizontal alignment alone would only centre the text block.
        Text(
            text = stringResource(R.string.loading),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.l),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h3,
            textAlign = TextAlign.Center
        )
        // A tiny Gap.xxxs top padding keeps this hint close to the title, in a lighter tertiary
        // colour.
        Text(
            text = stringResource(R.string.may_take_few_seconds),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xxxs),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyRegular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The preview passes a bare Modifier, so the column only wraps its content and the vertical
 * centring cannot be seen here.
 */
@ComponentPreview
@Composable
private fun DappLoadingItemPreview() = DalledorTheme {
    DappLoadingItem(modifier = Modifier)
}
