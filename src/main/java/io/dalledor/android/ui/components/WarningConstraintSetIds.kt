package io.dalledor.android.ui.components

/**
 * Names that identify the parts of a warning component layout.
 */
enum class WarningConstraintSetIds {
    ICON,
    TITLE,
    DESCRIPTION,
    READ_MORE
}
