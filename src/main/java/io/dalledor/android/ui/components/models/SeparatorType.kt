package io.dalledor.android.ui.components.models

/**
This model class for handle different types of separators such as [Edge],[None],[Logo],[Text]
 */
enum class SeparatorType {
    /**
     * Renaming an entry changes its name() and can break code that stores or matches it.
     */
    Edge, None, Logo, Text
}
