/*
 * Suppressing these visibility checks lets the code reach library-internal ConstraintLayout
 * members such as CompositionSource. Two forms emit the same children, each tagged with a
 * QuoteSelectionConstraintItem layout id so a ConstraintSet can position it. One is a composable
 * extension on MotionLayoutScope. The other is a class that holds the item and can be invoked as a
 * composable lambda. The extension also writes the content tracker that
 * QuoteSelectionItemMeasurePolicy reads during measurement, and it records where the composition
 * came from.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import coil.compose.AsyncImage
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.ui.feature.quotesSelection.presentation.models.QuoteSelectionConstraintItem

/**
 * The extension form is meant to run inside a MotionLayout scope. It takes the tracker,
 * invalidation strategy and composition-source reference from the caller, so its content pass is
 * linked to that caller's measurement.
 */
@OptIn(ExperimentalMotionApi::class)
@Composable
fun MotionLayoutScope.QuoteSelectionItemContent(
    contentTracker: MutableState<Unit>,
    invalidationStrategy: InvalidationStrategy,
    compositionSource: Ref<CompositionSource>,
    item: QuoteUI,
) {
    // This write pairs with the read in QuoteSelectionItemMeasurePolicy.measure, which ties
    // measurement to this content pass.
    contentTracker.value = Unit
    // The source is marked as Content only when no custom observed-state callback was supplied and
    // no source has been recorded yet. An existing non-Unknown value is never overwritten.
    if (invalidationStrategy.onObservedStateChange == null &&
        compositionSource.value == CompositionSource.Unknown
    ) {
        compositionSource.value = CompositionSource.Content
    }
    // The network icon is fixed at 24dp with rounded clipping, so layout does not depend on when
    // the image loads.
    AsyncImage(
        model = item.iconUrl,
        contentDescription = null,
        modifier =
            Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(Gap.xs))
                .layoutId(QuoteSelectionConstraintItem.ICON),
    )
    Text(
        text = item.name,
        modifier = Modifier.layoutId(QuoteSelectionConstraintItem.NAME),
        color = DalledorTheme.colors.onSurfaceRegular,
        style = DalledorTheme.typography.bodyAccent,
    )
    // When allowance is insufficient, the approval icon and caption are not emitted at all, so
    // their layout ids have no child in this pass.
    if (item.enoughAllowance) {
        Icon(
            painter = painterResource(R.drawable.ic_approved),
            contentDescription = null,
            modifier =
                Modifier
                    .size(16.dp)
                    .layoutId(QuoteSelectionConstraintItem.TOKEN_APPROVED_ICON),
            tint = DalledorTheme.colors.neutralTertiery,
        )

        Text(
            text = stringResource(R.string.token_approved),
            modifier = Modifier.layoutId(QuoteSelectionConstraintItem.TOKEN_APPROVED_TITLE),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.caption,
        )
    }

    QuoteSelectionStatsItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.RECEIVE),
        title = stringResource(id = R.string.receive),
        value = item.receivingAmount,
    )
    QuoteSelectionStatsItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.BRIDGE_FEE),
        title = stringResource(id = R.string.bridge_fee),
        value = if (item.bridgeFee.isEmpty()) stringResource(id = R.string.free) else item.bridgeFee,
        iconValue = item.bridgeFeeAssetIcon,
        assetName = item.bridgeFeeAssetName,
        isValueGradient = item.bridgeFee.isEmpty(),
    )
    QuoteSelectionStatsItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.GAS_FEE),
        title = stringResource(id = R.string.gas_fee),
        value = item.networkFee,
    )
    // A missing estimate counts as zero seconds and shows as "~ 0" with the seconds label.
    val totalTimeInSeconds = item.estimatedSeconds ?: 0L
    // The threshold is 60 seconds. For example, 90 seconds gives 90 / 60.0 = 1.5, which goes to
    // formatQuantity(2, true) with the minutes label. 45 seconds is shown as the raw number 45
    // with the seconds label.
    val isShowningMinuntes = totalTimeInSeconds >= 60
    val timeValue =
        if (isShowningMinuntes) totalTimeInSeconds.div(60.0).formatQuantity(2, true) else totalTimeInSeconds
    val labelUnit =
        if (isShowningMinuntes) {
            stringResource(R.string.minuntes_short)
        } else {
            stringResource(R.string.sec)
        }
    QuoteSelectionStatsItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.TIME),
        title = stringResource(id = R.string.time),
        value = "~ $timeValue $labelUnit",
    )
}

/**
 * This class version renders the same children and ids from the stored item. It does not write a
 * content tracker or set a composition source, so it carries no link to a measure policy.
 */
internal class QuoteSelectionItemContent(
    private val item: QuoteUI
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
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
        QuoteSelectionStatsItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.RECEIVE),
            title = stringResource(R.string.receive),
            value = item.receivingAmount
        )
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
        QuoteSelectionStatsItem(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId(QuoteSelectionConstraintItem.GAS_FEE),
            title = stringResource(R.string.gas_fee),
            value = item.networkFee,
        )
        // The time rule is the same as in the extension form: 60 seconds or more is shown in
        // minutes via formatQuantity(2, true), and a null estimate counts as 0.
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
