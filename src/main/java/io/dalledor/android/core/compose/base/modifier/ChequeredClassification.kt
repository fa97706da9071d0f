/*
 * Named sizes for chequered patterns, each carrying its integer size.
 */
package io.dalledor.android.core.compose.base.modifier

internal enum class ChequeredClassification(val size: Int) {
    EXTRA_SMALL(20),
    SMALL(40),
    MEDIUM(60),
    LARGE(100),
}
