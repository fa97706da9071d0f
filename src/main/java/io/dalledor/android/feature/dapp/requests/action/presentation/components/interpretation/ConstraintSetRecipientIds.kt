/*
 * Enum of six identifiers for the icon, title, chain icon, subtitle, address and type elements.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

enum class ConstraintSetRecipientIds {
    ICON,
    TITLE,
    CHAIN_ICON,
    SUBTITLE,
    ADDRESS,
    TYPE
}
