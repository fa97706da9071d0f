package io.dalledor.android.feature.chains.selector.presentation

/**
 * These string constants are keys, so renaming one breaks any reader or writer that uses the old
 * value.
 */
private const val SELECTED_CHAIN_EVM_ID = "SELECTED_CHAIN_EVM_ID"
private const val EXCLUDED_CHAIN_EVM_ID = "EXCLUDED_CHAIN_EVM_ID"
/**
 * Milliseconds, so 500L is half a second.
 */
private const val SHIMMER_TIMEOUT = 500L
private const val IS_AVAILABLE_OPTION_VISIBLE = "IS_AVAILABLE_OPTION_VISIBLE"
private const val SCREEN_NAME = "SCREEN_NAME"
private const val KEY_SHOW_ZERO_BALANCES = "SHOW_ZERO_BALANCES"
