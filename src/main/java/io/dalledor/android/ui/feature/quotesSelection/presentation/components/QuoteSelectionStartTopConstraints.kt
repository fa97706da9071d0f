/*
 * Shared, stateless constraint block that pins an element to its parent's top-start corner.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.Unit

internal object QuoteSelectionStartTopConstraints :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
