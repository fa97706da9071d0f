package io.dalledor.android.domain.chains.model

/**
 * Placeholder token written literally as the text in braces.
 */
const val HASH_NAME = "{HASH}"
