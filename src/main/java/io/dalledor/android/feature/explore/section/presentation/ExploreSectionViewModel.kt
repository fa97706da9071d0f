package io.dalledor.android.feature.explore.section.presentation

/**
 * Argument key that the fragment reads the section id from.
 */
internal const val KEY_SECTION_ID = "EXTRA_SECTION_ID"
