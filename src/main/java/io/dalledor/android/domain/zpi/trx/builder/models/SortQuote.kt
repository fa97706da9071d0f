/*
 * Sort keys for quotes, each carrying a fixed integer value.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

enum class SortQuote(val value: Int) {
    AMOUNT(1),
    TIME(2),
}
