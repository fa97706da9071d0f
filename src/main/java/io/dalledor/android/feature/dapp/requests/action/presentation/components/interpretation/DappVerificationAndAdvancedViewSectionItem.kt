/*
 * Shows a dapp action's analysis status and, when the item asks for it, a tappable advanced-view
 * pill side by side. The status item forwards its click and its animation-finished callback
 * straight to the caller, and the pill's click goes to onAdvancedViewClick. How the width is split
 * depends on the status: a successful simulation lets the pill shrink to its content, and any
 * other status splits the row evenly. A preview draws the pill with a status mapped from null.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.common.components.AnalyzingTransactionItem
import io.dalledor.android.feature.dapp.requests.common.mappers.AnalyzingStatusMapper
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * Renders the analysis status beside an optional advanced-view pill button in a single row. The
 * caller's modifier goes to the row only, so padding passed in is applied once.
 */
@Composable
internal fun DappVerificationAndAdvancedViewSectionItem(
    modifier: Modifier,
    item: DAppActionUIItem.VerificationAndSimulatingBlockUI,
    shouldAnimate: Boolean,
    onSimulationStatusClick: () -> Unit,
    onAdvancedViewClick: () -> Unit,
    onAnimated: () -> Unit
) {
    // Scoping to item lets status and titleRes be read as bare names; isAdvancedViewButtonVisible
    // is still read through item.
    with(item) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            verticalAlignment = Alignment.Top
        ) {
            // With weight(1f) the status takes whatever width the pill leaves. animateContentSize
            // smooths the size change when the status content switches, and sizeIcon 28.dp matches
            // the pill's leading icon.
            AnalyzingTransactionItem(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize()
                    .fillMaxHeight(),
                status = status,
                sizeIcon = 28.dp,
                textStyle = DalledorTheme.typography.smallRegular,
                shouldAnimate = shouldAnimate,
                onClick = onSimulationStatusClick,
                onAnimated = onAnimated
            )

            // When this is false only the status is drawn, and its weight gives it the full row
            // width minus nothing.
            if (item.isAdvancedViewButtonVisible) {
                // Order matters: the background is drawn, then clip bounds the ripple from
                // safeClick to the circle. defaultMinSize sits outside padding, so the 44dp
                // minimum height includes the padding.
                Row(
                    modifier = Modifier
                        .let {
                            // The local copy lets Kotlin smart-cast status to Simulated so
                            // isSuccessful can be read in the same condition.
                            val currentStatus = status
                            // Example: a successful simulation gives the pill only its content
                            // width, and the status takes the rest. A failed or non-simulated
                            // status gives both children weight 1, so each gets half of the width
                            // left after the Gap.xs spacing.
                            if (currentStatus is DAppActionUIItem.AnalyzingStatusUI.Simulated && currentStatus.isSuccessful) {
                                    it.wrapContentSize()
                                } else {
                                it.weight(1f)
                            }
                        }
                        .background(
                            color = DalledorTheme.colors.neutralBackground,
                            shape = DalledorShape.all(Corner.circle)
                        )
                        .clip(DalledorShape.all(Corner.circle))
                        .safeClick(
                            ripple = DalledorRipple.Ripple(isBounded = true),
                            onClick = onAdvancedViewClick
                        )
                        .defaultMinSize(minHeight = 44.dp)
                        .padding(horizontal = Gap.s, vertical = Gap.xs),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The details icon is 28dp, the same size as the status icon.
                    DalledorSimpleIcon(
                        modifier = Modifier.size(28.dp),
                        icon = IconHolder.DrawableResIcon(R.drawable.ic_details),
                        tint = DalledorTheme.colors.onSurfaceRegular
                    )
                    // The resolved string is capitalized word by word. It stays on one line with
                    // an ellipsis, so a long title in a half-width pill is cut rather than
                    // wrapped.
                    Text(
                        text = stringResource(titleRes).capitalizeWords(),
                        color = DalledorTheme.colors.onSurfaceRegular,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = DalledorTheme.typography.smallRegular
                    )
                    // The trailing caret is smaller and uses the tertiary tint, which sets it
                    // apart from the title.
                    DalledorSimpleIcon(
                        modifier = Modifier.size(24.dp),
                        icon = IconHolder.DrawableResIcon(R.drawable.ic_caret_down),
                        tint = DalledorTheme.colors.neutralTertiery
                    )
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun DappVerificationAndAdvancedViewSectionItemPreview() {
    DalledorTheme {
        // The outer padding checks that the caller's modifier reaches the row.
        DappVerificationAndAdvancedViewSectionItem(
            modifier = Modifier.padding(Gap.m),
            item = DAppActionUIItem.VerificationAndSimulatingBlockUI(
                status = AnalyzingStatusMapper.mapToSimulatedStatusUI(null),
                isAdvancedViewButtonVisible = true,
                titleRes = R.string.dapp_connect_action_request_advanced_view
            ),
            shouldAnimate = true,
            onSimulationStatusClick = {},
            onAdvancedViewClick = {},
            onAnimated = {}
        )
    }
}
