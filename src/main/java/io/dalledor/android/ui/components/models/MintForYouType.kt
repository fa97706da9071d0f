/*
 * Names the states of a mint, each tied to a string value.
 */
package io.dalledor.android.ui.components.models

enum class MintForYouType(
    val value: String,
) {
    OPEN("opened"),
    COMPLETED("completed"),
    HIDDEN("hidden"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, and unknown strings return null.
         */
        fun find(value: String): MintForYouType? {
            return entries.find { it.value == value }
        }
    }
}
