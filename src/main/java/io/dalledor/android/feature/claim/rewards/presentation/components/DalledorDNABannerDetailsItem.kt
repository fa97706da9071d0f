/*
 * Renders a claim-rewards banner card. The card has a two-color linear gradient background chosen
 * from the item's background value, a decorative image in the bottom-end corner, and a column with
 * a title, a description and a full-width primary button over it. The button's label, enabled
 * state and loading spinner all follow the item's claiming flag, and clicks go to the caller's
 * callback. A preview shows the banner with sample data inside the theme.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem

@Composable
internal fun DalledorDNABannerDetailsItem(
    modifier: Modifier,
    dalledorBannerDetailsItem: ClaimRewardsUIItem.DalledorDNABannerDetailsItem,
    onActionClick: () -> Unit
) {
    // Each gradient case yields its start and end colors, and the when covers every case without
    // an else. Adding a new background value therefore means adding a branch here.
    val list = when (dalledorBannerDetailsItem.background) {
        ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerBackgroundGradient.Blue ->
            listOf(Color(0xFF52B7F2), Color(0xFF2461ED))

        ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerBackgroundGradient.Orange ->
            listOf(Color(0xFFFDBB6C), Color(0xFFF58792))
    }
    // The background and the clip use the same rounded shape, so the gradient and every child,
    // including the corner image, are cut to the same rounded edges.
    Box(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(list),
                shape = RoundedCornerShape(Corner.l)
            )
            .clip(RoundedCornerShape(Corner.l))
    ) {
        // A null content description marks the image as decorative for accessibility. It is placed
        // before the Column, so it is drawn beneath the text and button.
        Image(
            painter = painterResource(R.drawable.ic_claim_xp_dna),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(Gap.gap)
        ) {
            Text(
                text = dalledorBannerDetailsItem.title,
                modifier = Modifier,
                color = DalledorTheme.colors.alwaysWhite,
                style = DalledorTheme.typography.titleAccent
            )
            Text(
                text = dalledorBannerDetailsItem.description,
                modifier = Modifier.padding(top = Gap.xs),
                color = DalledorTheme.colors.alwaysWhite,
                style = DalledorTheme.typography.caption
            )
            // The label is empty while claiming is in progress and otherwise falls back to an
            // empty string when the button text is null. For example, if isClaimingInProgress is
            // true, the label is empty, the button is disabled and it shows loading.
            DalledorPrimaryButton(
                text = (if (dalledorBannerDetailsItem.isClaimingInProgress) null else dalledorBannerDetailsItem.buttonText) ?: "",
                onClick = { onActionClick() },
                modifier = Modifier
                    .padding(top = Gap.gap)
                    .fillMaxWidth(),
                icon = dalledorBannerDetailsItem.endButtonIcon?.let { IconHolder.DrawableResIcon(it) },
                false,
                isEnabled = dalledorBannerDetailsItem.isClaimingInProgress.not(),
                isLoading = dalledorBannerDetailsItem.isClaimingInProgress
            )
        }
    }
}

@ComponentPreview
@Composable
private fun DalledorDNABannerDetailsItemPreview() {
    // The theme wrapper is needed because the component reads its colors and typography from
    // DalledorTheme.
    DalledorTheme {
        DalledorDNABannerDetailsItem(
            modifier = Modifier,
            dalledorBannerDetailsItem = ClaimRewardsUIItem.DalledorDNABannerDetailsItem(
                title = "ZNA",
                description = "Text",
                buttonText = "Text",
                buttonActionType = ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerButtonActionType.Claim,
                background = ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerBackgroundGradient.Blue,
                isClaimingInProgress = false,
                endButtonIcon = R.drawable.ic_claim_xp_dna
            ),
            onActionClick = {}
        )
    }
}
