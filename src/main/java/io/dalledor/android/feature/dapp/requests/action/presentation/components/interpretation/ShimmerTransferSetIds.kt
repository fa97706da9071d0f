/*
 * Fixed keys naming the icon, title and subtitle elements, one constant each.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

internal enum class ShimmerTransferSetIds {
    ICON,
    TITLE,
    SUBTITLE
}
