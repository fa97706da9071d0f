package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

internal class DappApplicationInfoItemTitleConstraints(
    private val icon: ConstrainedLayoutReference,
    private val subtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(
                anchor = icon.end,
                margin = Gap.xs,
            )

            // Top follows the icon and bottom the subtitle's top, so the title sits in the band
            // above the subtitle.
            top.linkTo(anchor = icon.top)
            bottom.linkTo(anchor = subtitle.top)

            // With start at the icon and end at the parent, fillToConstraints gives the title
            // exactly the space right of the icon minus Gap.xs.
            end.linkTo(anchor = parent.end)

            width = Dimension.fillToConstraints
        }
    }
}
