package io.dalledor.android.feature.summary.mapper

/**
 * Caps on how many tokens, history entries and accounts the summary shows.
 */
private const val TOKENS_LIMIT = 10
private const val HISTORY_LIMIT = 2
private const val ACCOUNTS_LIMIT = 3

const val GAS_PRICE_LEVEL_INDICATORS_COUNT = 3
