package io.dalledor.android.core.data.model.net.response

/**
 * The encrypted wallet list posted as a new entry; the server keeps it as the entry's content.
 */
data class WalletExportedBody(
    val content: String
)
