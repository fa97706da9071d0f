/*
 * Lays an element out a standard gap below the icon, stretched between the parent's start and end.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import io.dalledor.android.core.compose.base.Gap

internal class ItemConstrainTitleBelowIcon(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(anchor = parent.start)
            top.linkTo(anchor = icon.bottom, margin = Gap.gap)
            end.linkTo(anchor = parent.end)

            // fillToConstraints makes the width span exactly from the start link to the end link,
            // so long text wraps within the parent instead of overflowing it.
            width = Dimension.fillToConstraints
        }
    }
}
