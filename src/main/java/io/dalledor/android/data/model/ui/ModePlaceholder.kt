/*
 * Three placeholder modes: hint, progress, or no results.
 */
package io.dalledor.android.data.model.ui

enum class ModePlaceholder {
    Hint,
    Progress,
    NoResults
}
