/*
 * Three fixed choices, LESS, MORE and NONE, carrying no data.
 */
package io.dalledor.android.core.data.model.ui

enum class FilterOptions {
    LESS,
    MORE,
    NONE
}
