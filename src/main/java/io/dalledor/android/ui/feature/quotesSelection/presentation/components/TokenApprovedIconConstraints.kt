/*
 * Places the token-approved icon just before the title's start edge, Gap.xxs away, and centres it
 * vertically on the row's main icon.
 */
package io.dalledor.android.ui.feature.quotesSelection.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import io.dalledor.android.core.compose.base.Gap

internal class TokenApprovedIconConstraints(
    private val tokenApprovedTitle: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        with(constrain) {
            end.linkTo(tokenApprovedTitle.start, Gap.xxs)
            // Linking both top and bottom to the icon centres this element on it vertically,
            // whatever the two heights are.
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
        }
    }
}
