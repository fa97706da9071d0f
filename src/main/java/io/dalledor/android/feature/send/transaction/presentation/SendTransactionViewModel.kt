package io.dalledor.android.feature.send.transaction.presentation

/**
 * Delay in milliseconds, 10_000 being ten seconds.
 */
private const val TRANSACTION_TAKES_TO_LONG_TIME = 10_000L

/**
 * Literal placeholder text, with braces, matched exactly.
 */
private const val BRIDGE_PROVIDER_HASH_TAG = "{HASH}"
