/*
 * Fixed keys naming the icon, title, subtitle and quantity elements, one constant each.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

internal enum class TransferConstraintSetIds {
    ICON,
    TITLE,
    SUBTITLE,
    QUANTITY
}
