/*
 * Draws a single-column disclaimer screen. From top to bottom it shows a back icon, a title, a
 * subtitle, an image, a description, a network-fee row and a primary button. It holds no state and
 * only forwards taps to the two callbacks, so the caller owns navigation and the merge action. A
 * private preview renders it inside the theme with empty callbacks.
 */
package io.dalledor.android.feature.claim.rewards.presentation.mergeDisclaimer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.rewards.common.MergeDnaImage
import io.dalledor.android.feature.rewards.common.RewardsColors

/**
 * The caller's modifier is applied only to the outer Column. The weighted Spacer below has room to
 * push the fee row and button down only when that modifier bounds the Column's height.
 */
@Composable
internal fun ClaimRewardsMergeNeededDisclaimerContent(
    modifier: Modifier,
    onBack: () -> Unit,
    onMergeAndMigrate: () -> Unit
) {
    Column(modifier = modifier) {
        // The click area is the 16dp icon itself, because clickable comes after size. The null
        // contentDescription leaves it without a spoken label.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .clickable { onBack() },
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
        // align centres the Text box within the Column, while TextAlign.Center centres its lines
        // when the title wraps. Both are needed for multi-line text.
        Text(
            modifier = Modifier
                .padding(top = Gap.xxl)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.loyalty_xpDrop_mergeDisclaimerTitle),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.h2,
        )
        Text(
            modifier = Modifier
                .padding(top = Gap.xs)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.loyalty_xpDrop_mergeDisclaimerSubtitle),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.smallRegular,
        )
        // Spans the full width, so the image's own sizing decides its height inside that width.
        MergeDnaImage(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.l),
        )
        Text(
            modifier = Modifier
                .padding(top = Gap.xs)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.loyalty_xpDrop_mergeDisclaimerDescription),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.caption,
        )
        // Weight 1f gives this Spacer all the height left after the fixed children. That pins the
        // fee row and button to the bottom of the Column.
        Spacer(modifier = Modifier.weight(1f))
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) lets the label take the rest of the Row, leaving the value only its own
            // width at the end edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.network_fee),
                color = DalledorTheme.colors.neutralSecondary,
                textAlign = TextAlign.Start,
                style = DalledorTheme.typography.bodyRegular,
            )
            // No color is passed here; its appearance comes from the brush modifier with the
            // orange gradient.
            Text(
                modifier = Modifier.brush(RewardsColors.orangeGradient),
                text = stringResource(R.string.free),
                textAlign = TextAlign.Start,
                style = DalledorTheme.typography.bodyAccent,
            )
        }
        // onMergeAndMigrate is passed straight through, so every tap calls the caller's callback.
        DalledorPrimaryButton(
            modifier = Modifier
                .padding(top = Gap.l)
                .fillMaxWidth(),
            onClick = onMergeAndMigrate,
            text = stringResource(R.string.loyalty_xpDrop_mergeDisclaimerPrimaryButton),
        )
    }
}

/**
 * Wraps the content in DalledorTheme with a surface background and Gap.l padding on all four
 * sides.
 */
@ComponentPreview
@Composable
private fun ClaimRewardsMergeNeededDisclaimerContentPreview() {
    DalledorTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DalledorTheme.colors.surface)
                .padding(
                    start = Gap.l,
                    top = Gap.l,
                    end = Gap.l,
                    bottom = Gap.l
                )
        ) {
            // fillMaxSize gives the Column a bounded height so the Spacer's weight takes effect.
            // The no-op lambdas keep taps inert in the preview.
            ClaimRewardsMergeNeededDisclaimerContent(
                modifier = Modifier.fillMaxSize(),
                onBack = {},
                onMergeAndMigrate = {},
            )
        }
    }
}
