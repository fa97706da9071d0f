package io.dalledor.android.feature.send.asset.presentation

/**
 * Number of chain events to skip, given as a Long.
 */
private const val CHAIN_EVENTS_TO_SKIP = 1L
