/*
 * Links the chain icon's bottom and end edges to the main icon's, so its bottom-end corner lines
 * up with the icon's bottom-end corner.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DappApplicationInfoItemChainIconConstraints(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            bottom.linkTo(anchor = icon.bottom)

            end.linkTo(anchor = icon.end)
        }
    }
}
