/*
 * Widget kinds keyed by string values, where find maps a stored string back to its constant.
 */
package io.dalledor.android.feature.android.widgets

enum class WidgetType(val value: String) {
    SIMPLIFIED_SUMMARY("SIMPLIFIED_SUMMARY"),
    DETAILED_SUMMARY("DETAILED_SUMMARY"),
    NFT("NFT"),
    GAS_PRICE("GAS_PRICE");

    companion object {
        /**
         * first throws NoSuchElementException when no entry's value matches.
         */
        fun find(value: String) = entries.first { it.value == value }
    }
}
