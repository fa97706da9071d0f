/*
 * Declares a module-internal enum of three keys for title, subtitle and arrow.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.components

internal enum class ConstraintSetIds {
    TITLE,
    SUBTITLE,
    ARROW
}
