package io.dalledor.android.feature.search.presentation

/**
 * Key strings kept private to this file.
 */
private const val QUERY = "QUERY"
private const val EXPLORE_SECTION_ID = "EXPLORE_SECTION_ID"
