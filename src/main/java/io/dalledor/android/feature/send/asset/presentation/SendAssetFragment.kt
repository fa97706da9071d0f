package io.dalledor.android.feature.send.asset.presentation

/**
 * The key's string differs from its constant name, so anything reading this result must use the
 * constant, not a string built from the name.
 */
private const val KEY_GAS_PRICE_CHANGED = "KEY_CHANGED_GAS_PRICE"
