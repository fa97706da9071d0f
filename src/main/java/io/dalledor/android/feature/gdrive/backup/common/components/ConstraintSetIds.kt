/*
 * Internal enum holding four fixed identifiers for use within this module.
 */
package io.dalledor.android.feature.gdrive.backup.common.components

internal enum class ConstraintSetIds {
    ACCOUNT_ICON,
    TITLE,
    SUBTITLE,
    EDIT_ICON
}
