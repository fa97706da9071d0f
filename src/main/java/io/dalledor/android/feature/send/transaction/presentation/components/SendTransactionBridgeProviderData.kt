/*
 * Renders a centered, two-row summary of the bridge provider for a sent transaction. The first row
 * shows a description prefix, then the provider's icon and name. The second row shows an
 * expected-transfer label with the estimated time, and appears only when that time exists. All
 * data comes from the single BridgeProviderData argument, and txUrl is not read here. Labels use
 * the tertiary neutral color with regular body text, while provider values use the accent style,
 * so the variable parts stand out.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.feature.send.transaction.R

/**
 * bridgeProviderData.name must be non-empty, because the placeholder letter is taken with first(),
 * which throws NoSuchElementException on an empty string.
 */
@Composable
fun SendTransactionBridgeProviderData(
    modifier: Modifier = Modifier,
    bridgeProviderData: BridgeProviderData
) {
    // Rows are stacked with Gap.xxs between them and centered horizontally, so a shorter second
    // row sits under the middle of the first.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Gap.xxs),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.sendTransaction_bridge_sent_descriptionPrefix),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.bodyRegular
            )
            // The icon is fixed at 20dp with rounded corners; if it can't be shown, the
            // placeholder shows the name's first character, e.g. "A" for "Across".
            DalledorImage(
                modifier = Modifier
                    .padding(start = Gap.xxs)
                    .size(20.dp)
                    .clip(RoundedCornerShape(Corner.middleXs)),
                model = bridgeProviderData.iconUrl,
                size = DalledorImageSize.SMALL,
                placeholder = DalledorImagePlaceHolder.LetterPlaceholder(
                    letter = bridgeProviderData.name.first().toString()
                )
            )
            Text(
                text = bridgeProviderData.name,
                modifier = Modifier.padding(start = Gap.xxxs),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent,
            )
        }
        // A null estimatedTime skips the whole second row, leaving only the provider row in the
        // column.
        bridgeProviderData.estimatedTime?.let { estimatedTime ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.sendTransaction_bridge_descriptionTransferExpectedIn),
                    color = DalledorTheme.colors.neutralTertiery,
                    style = DalledorTheme.typography.bodyRegular
                )
                Text(
                    text = estimatedTime,
                    modifier = Modifier.padding(start = Gap.xxxs),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    style = DalledorTheme.typography.bodyAccent,
                )
            }
        }
    }
}

@ComponentPreview
@Composable
private fun SendTransactionBridgeProviderDataPreview() {
    DalledorTheme {
        // Sample data renders both rows, with "4 mins" in the second and an empty iconUrl.
        SendTransactionBridgeProviderData(
            bridgeProviderData = BridgeProviderData(
                iconUrl = "",
                name = "Across",
                estimatedTime = "4 mins",
                txUrl = null,
            )
        )
    }
}
