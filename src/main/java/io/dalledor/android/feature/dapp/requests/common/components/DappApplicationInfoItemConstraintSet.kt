/*
 * Builds the item's constraint set by creating a reference for each of five layout ids and then
 * giving each reference one constraint block. The icon sits at the parent's start, centred
 * vertically. The title and subtitle stack to its right, and the address follows the subtitle at
 * the parent's end. The chain icon shares the icon's bottom-end corner.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.constraintlayout.compose.ConstraintSetScope

private object DappApplicationInfoItemConstraintSet : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSetScope: ConstraintSetScope) {
        // All references are created before any constrain call, because the blocks refer to each
        // other in both directions: subtitle's end links to address's start, and address's
        // baseline links to subtitle's.
        val icon = constraintSetScope.createRefFor(
            id = ConstraintSetIds.ICON,
        )

        val chainIcon = constraintSetScope.createRefFor(
            id = ConstraintSetIds.CHAIN_ICON,
        )

        val title = constraintSetScope.createRefFor(
            id = ConstraintSetIds.TITLE,
        )

        val subtitle = constraintSetScope.createRefFor(
            id = ConstraintSetIds.SUBTITLE,
        )

        val address = constraintSetScope.createRefFor(
            id = ConstraintSetIds.ADDRESS,
        )

        constraintSetScope.constrain(
            ref = icon,
            constrainBlock = DappApplicationInfoItemParentConstraints,
        )

        // Title runs from the icon's top to the subtitle's top, while the subtitle's bottom meets
        // the icon's bottom, so the pair spans the icon's height.
        constraintSetScope.constrain(
            ref = title,
            constrainBlock = DappApplicationInfoItemTitleConstraints(
                icon = icon,
                subtitle = subtitle,
            ),
        )

        constraintSetScope.constrain(
            ref = subtitle,
            constrainBlock = DappApplicationInfoItemSubtitleConstraints(
                icon = icon,
                address = address,
            ),
        )

        constraintSetScope.constrain(
            ref = address,
            constrainBlock = DappApplicationInfoItemAddressConstraints(
                subtitle = subtitle,
            ),
        )

        constraintSetScope.constrain(
            ref = chainIcon,
            constrainBlock = DappApplicationInfoItemChainIconConstraints(
                icon = icon,
            ),
        )
    }
}
