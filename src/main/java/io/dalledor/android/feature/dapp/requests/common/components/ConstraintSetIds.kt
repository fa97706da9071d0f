/*
 * Enumerates five fixed keys: icon, title, chain icon, subtitle and address.
 */
package io.dalledor.android.feature.dapp.requests.common.components

enum class ConstraintSetIds {
    ICON,
    TITLE,
    CHAIN_ICON,
    SUBTITLE,
    ADDRESS;
}
