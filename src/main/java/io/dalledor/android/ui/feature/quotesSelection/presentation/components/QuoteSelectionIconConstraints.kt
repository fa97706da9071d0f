/*
 * Constraint block that places a ConstraintLayout element just after the given icon, Gap.xs from
 * its end, and centres it vertically by linking its top and bottom to the icon's.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import io.dalledor.android.core.compose.base.Gap

import kotlin.Unit

internal class QuoteSelectionIconConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(icon.end, margin = Gap.xs)
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
