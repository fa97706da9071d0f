/*
 * Defines five fixed names, HEADER through SUBTITLE, for an item's parts.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

internal enum class ConstraintNameItem {
    HEADER,
    ICON_START,
    ICON_END,
    TITLE,
    SUBTITLE,
}
