/*
 * Tells apart an input mode from an output mode.
 */
package io.dalledor.android.core.defi.models.entity

enum class QuantityInputMode {
    INPUT,
    OUTPUT
}
