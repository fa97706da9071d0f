package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

/**
 * These keys name view-model state entries and are separate from the fragment argument keys in the
 * bottom sheet.
 */
private const val WALLET_ADDRESS = "WALLET_ADDRESS"
private const val ASSET_CODE = "ASSET_CODE"
private const val CHAIN_SLUG = "CHAIN_SLUG"
private const val TOKEN_SPENDER = "TOKEN_SPENDER"
private const val ASSET_AMOUNT_TO_SEND = "ASSET_AMOUNT_TO_SEND"
