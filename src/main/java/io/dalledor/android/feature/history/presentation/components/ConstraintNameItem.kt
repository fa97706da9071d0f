/*
 * Declares three enum constants that act as a fixed, ordered set of distinct keys.
 */
package io.dalledor.android.feature.history.presentation.components

enum class ConstraintNameItem {
    ACTIVITY_TEXT,
    SEARCH_FIELD,
    FILTERS_ICON
}
