package io.dalledor.android.feature.create.wallet.presentation

/**
 * These keys are not the ones the fragment reads, such as "IS_FROM_CLOUD_BACKUP".
 */
private const val WALLET_CONTAINER = "WALLET_CONTAINER"
private const val CLOUD_BACKUP = "CLOUD_BACKUP"
private const val SHOULD_EXIT = "SHOULD_EXIT"
private const val WALLET_CONTAINER_ID = "WALLET_CONTAINER_ID"
private const val RETURN_TO_TRADE = "RETURN_TO_TRADE"
