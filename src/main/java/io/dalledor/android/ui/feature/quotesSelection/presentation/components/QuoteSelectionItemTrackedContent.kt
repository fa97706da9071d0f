/*
 * Composable content for one quote row inside a ConstraintLayout. Each child carries a
 * QuoteSelectionConstraintItem layout id, and a constraint set defined elsewhere positions the
 * child by that id. The content writes to a MutableState shared with its creator at the start of
 * each composition. It shows the quote's icon and name, and an approval badge only when the
 * allowance is enough. It then shows four stats rows: amount received, bridge fee, gas fee and
 * estimated time. All values come from the QuoteUI it was built with, plus theme colours and
 * typography.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.ui.feature.quotesSelection.presentation.models.QuoteSelectionConstraintItem

import kotlin.Unit

internal class QuoteSelectionItemTrackedContent(
    private val contentTracker: MutableState<Unit>,
    private val item: QuoteUI
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Marks that the content has been composed again
        contentTracker.value = Unit
        // Fixed 24dp icon loaded asynchronously from iconUrl, with its corners rounded by Gap.xs.
        // It has a null contentDescription, so accessibility services treat it as decorative.
        AsyncImage(
            model = item.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(Gap.xs))
                .layoutId(QuoteSelectionConstraintItem.ICON)
        )
        Text(
            modifier = Modifier.layoutId(QuoteSelectionConstraintItem.NAME),
            text = item.name,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent
        )
        // When enoughAllowance is false, neither the badge icon nor its caption is composed, so
        // the TOKEN_APPROVED_ICON and TOKEN_APPROVED_TITLE ids are absent from the layout.
        if (item.enoughAllowance) {
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .layoutId(QuoteSelectionConstraintItem.TOKEN_APPROVED_ICON),
                painter = painterResource(R.drawable.ic_approved),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralTertiery
            )
            Text(
                modifier = Modifier.layoutId(QuoteSelectionConstraintItem.TOKEN_APPROVED_TITLE),
                text = stringResource(R.string.token_approved),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.caption
            )
        }
        // Each stats row fills the available width and shows its value string exactly as it
        // appears in the QuoteUI.
        QuoteSelectionStatsItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.RECEIVE),
            title = stringResource(R.string.receive),
            value = item.receivingAmount
        )
        // An empty bridgeFee counts as no fee. In that case the row shows the "free" string and
        // isValueGradient is true. Otherwise the raw fee string is shown with its asset icon and
        // name.
        QuoteSelectionStatsItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.BRIDGE_FEE),
            title = stringResource(R.string.bridge_fee),
            value = if (item.bridgeFee.isEmpty()) stringResource(R.string.free) else item.bridgeFee,
            iconValue = item.bridgeFeeAssetIcon,
            assetName = item.bridgeFeeAssetName,
            isValueGradient = item.bridgeFee.isEmpty()
        )
        // Unlike the bridge fee, networkFee has no fallback for an empty value and is shown
        // exactly as given.
        QuoteSelectionStatsItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.GAS_FEE),
            title = stringResource(R.string.gas_fee),
            value = item.networkFee,
        )
        // A null estimatedSeconds counts as 0. At 60 seconds or more the row switches to minutes:
        // for example, 150 becomes 150 / 60.0 = 2.5, is passed to formatQuantity(2, true) and gets
        // the short minutes label. A value of 45 stays "~ 45" with the seconds label.
        val minutes = (item.estimatedSeconds ?: 0) >= 60
        QuoteSelectionStatsItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.TIME),
            title = stringResource(R.string.time),
            value = "~ ${
                if (minutes) ((item.estimatedSeconds ?: 0) / 60.0).formatQuantity(
                    2,
                    true
                ) else item.estimatedSeconds ?: 0
            } ${
                if (minutes) stringResource(R.string.minuntes_short) else stringResource(R.string.sec)
            }"
        )
    }

}
