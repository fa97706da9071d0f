/*
 * Enumerates the DNA modes a quest state can hold; its default is NONE.
 */
package io.dalledor.android.feature.quest.details.presentation.models

enum class DNAMode {
    NONE,
    MINT,
    MIGRATE,
    MERGE,
}
