/*
 * Pins the icon to the parent's start edge and links its top and bottom to the parent, which
 * centres it vertically between them.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstrainScope

internal object DappApplicationInfoItemParentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            start.linkTo(anchor = parent.start)

            top.linkTo(anchor = parent.top)
            bottom.linkTo(anchor = parent.bottom)
        }
    }
}
