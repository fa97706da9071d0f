/*
 * Declares a private enum with three constants: ICON, DOMAIN and SUBTITLE.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.components

private enum class ConstraintNameItem {
    ICON, DOMAIN, SUBTITLE
}
