package io.dalledor.android.feature.dapp.requests.action.presentation

/**
 * Time limit for interpretation, in the unit of whatever call consumes it.
 */
private const val INTERPRETATION_TIMEOUT = 10L

/**
 * Fetching the gas limit is allowed more than four times the interpretation limit (45 against 10).
 */
private const val FETCHING_GAS_LIMIT_TIMEOUT = 45L
