/*
 * Aligns the address's text baseline with the subtitle's baseline, so both read on one line, and
 * pins the address to the parent's end edge.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DappApplicationInfoItemAddressConstraints(
    private val subtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            baseline.linkTo(anchor = subtitle.baseline)

            end.linkTo(anchor = parent.end)
        }
    }
}
