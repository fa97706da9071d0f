/*
 * Three placement choices, start, center and end, with no behavior attached.
 */
package io.dalledor.android.core.compose.base

enum class DalledorAlignment {
    START,
    CENTER,
    END,
}
