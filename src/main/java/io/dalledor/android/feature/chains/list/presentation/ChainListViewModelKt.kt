/*
 * Key names and a shimmer timeout for the chain list view model.
 */
@file:JvmName("ChainListViewModelKt")

package io.dalledor.android.feature.chains.list.presentation

private const val ACCOUNT_ADDRESS = "ACCOUN_ADDRESS"
private const val SELECTED_CHAIN_ID = "SELECTED_CHAIN_ID"
/**
 * Internal, so code elsewhere in the module can read it.
 */
internal const val SHIMMER_TIMEOUT = 500L
