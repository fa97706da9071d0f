/*
 * Places the subtitle Gap.xs to the right of the icon and aligns its bottom with the icon's
 * bottom.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

internal class DappApplicationInfoItemSubtitleConstraints(
    private val icon: ConstrainedLayoutReference,
    private val address: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(
                anchor = icon.end,
                margin = Gap.xs,
            )

            bottom.linkTo(anchor = icon.bottom)

            // With its end at the address's start and a fillToConstraints width, the subtitle
            // takes all space between the icon and the address, so its width stops where the
            // address begins.
            end.linkTo(anchor = address.start)

            width = Dimension.fillToConstraints
        }
    }
}
