/*
 * Enum of four identifiers for the icon, title, value and button elements.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

internal enum class AllowanceConstraintSetIds {
    ICON,
    TITLE,
    VALUE,
    BUTTON
}
