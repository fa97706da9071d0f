package io.dalledor.android.data.model.ui

/**
 * This data class serves as model for action buttons for No Wallets placeholder.
 */
data class NoWalletsPlaceholder(
    val createAction: () -> Unit,
    val importAction: () -> Unit
)
