/*
 * Builds a fixed-layout card that offers to claim a DNA. It is a ConstraintLayout whose children
 * are matched to the constraint set by the layoutId keys in MintDnaItemConstraintSet. A picture
 * with a 2:1 ratio spans the top of the card. Below it, a coloured band reaches the card's bottom
 * and holds the title and subtitle on the left and the claim button on the right. mintCallback is
 * called only from the button.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimarySmallButton
import io.dalledor.android.ui.dalledorDnaList.presentation.components.models.MintDnaItemConstraintSet

/**
 * The card that offers a wallet without DNA its own: the DNA picture over a bottom band with title,
 * subtitle and the claim button.
 */
@Composable
fun MintDnaItem(modifier: Modifier, mintCallback: () -> Unit) {
    // The clip is on the whole layout, so the picture's top corners and the band's bottom corners
    // are rounded together.
    ConstraintLayout(
        constraintSet = mintDnaItemSet(),
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(Gap.s)),
    ) {
        // The width is stretched to the parent by the constraint set, and aspectRatio(2f) then
        // makes the height half the width, so a 320 dp wide card gets a 160 dp tall picture. The
        // null content description marks the picture as decorative.
        Image(
            modifier = Modifier.aspectRatio(2f).layoutId(MintDnaItemConstraintSet.BACKGROUND),
            painter = painterResource(R.drawable.dna_nft_onboarding_1),
            contentDescription = null,
        )
        // The Box has no content of its own and gets its size only from the constraints. It comes
        // before the texts and the button, so it is drawn beneath them.
        Box(modifier = Modifier.background(DalledorTheme.colors.neutralBackground).layoutId(MintDnaItemConstraintSet.BOTTOM_BACKGROUND))
        Text(
            modifier = Modifier.layoutId(MintDnaItemConstraintSet.TITLE),
            text = stringResource(R.string.dna_nft_onboarding_1_title_colourful),
            style = DalledorTheme.typography.bodyAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
        )
        Text(
            modifier = Modifier.layoutId(MintDnaItemConstraintSet.SUBTITLE),
            text = stringResource(R.string.dna_nft_onboarding_1_description),
            style = DalledorTheme.typography.smallRegular,
            color = DalledorTheme.colors.neutralTertiery,
        )
        // The button is the card's only clickable element, and it forwards its click straight to
        // mintCallback.
        DalledorPrimarySmallButton(
            modifier = Modifier.layoutId(MintDnaItemConstraintSet.BUTTON),
            text = stringResource(R.string.claim),
            onClick = mintCallback,
        )
    }
}

/**
 * Each createRefFor key here must be the same one used by a child's layoutId above, or that child
 * is not placed by these constraints.
 */
private fun mintDnaItemSet() = ConstraintSet {
    val background = createRefFor(MintDnaItemConstraintSet.BACKGROUND)
    val bottomBackground = createRefFor(MintDnaItemConstraintSet.BOTTOM_BACKGROUND)
    val title = createRefFor(MintDnaItemConstraintSet.TITLE)
    val subtitle = createRefFor(MintDnaItemConstraintSet.SUBTITLE)
    val button = createRefFor(MintDnaItemConstraintSet.BUTTON)

    // The picture has no bottom constraint, so its height comes from its own aspect ratio. The
    // rows below hang from its bottom edge.
    constrain(background) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }
    // The band spans from the picture's bottom to the parent's, behind the texts and the button.
    constrain(bottomBackground) {
        top.linkTo(background.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
        // Both dimensions stretch to their constraints, so the band fills the space between the
        // picture and the card's bottom, whatever height the texts give that space.
        height = Dimension.fillToConstraints
    }
    // The title ends Gap.xs before the button's start and its width fills that space, so long
    // titles wrap instead of running under the button.
    constrain(title) {
        top.linkTo(background.bottom, margin = Gap.s)
        start.linkTo(parent.start, margin = Gap.s)
        end.linkTo(button.start, margin = Gap.xs)
        width = Dimension.fillToConstraints
    }
    // The subtitle takes the title's start and end so the two texts line up. Its bottom link to
    // the parent, with a Gap.s margin, is what sets the card's total height under the picture.
    constrain(subtitle) {
        top.linkTo(title.bottom, margin = Gap.xxs)
        start.linkTo(title.start)
        end.linkTo(title.end)
        bottom.linkTo(parent.bottom, margin = Gap.s)
        width = Dimension.fillToConstraints
    }
    // The button's top and bottom are both linked, which centres it vertically in the band. Only
    // its end is constrained, with a Gap.s margin from the card's right edge.
    constrain(button) {
        top.linkTo(background.bottom)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end, margin = Gap.s)
    }
}
