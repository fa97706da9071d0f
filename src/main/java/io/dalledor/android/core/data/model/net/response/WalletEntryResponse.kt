package io.dalledor.android.core.data.model.net.response

/**
 * Answer to a new entry: result is the id the entry is stored under.
 */
data class WalletEntryResponse(
    val result: String
)
