/*
 * Export reply whose result holds a single Content item with id and content strings.
 */
package io.dalledor.android.core.data.model.net.response

data class WalletExporterResponse(
    val result: Content
) {
    data class Content(
        val id: String,
        val content: String
    )
}
