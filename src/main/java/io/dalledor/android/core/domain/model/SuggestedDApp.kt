/*
 * Holds a suggested dApp's page URL, display title and icon URL.
 */
package io.dalledor.android.core.domain.model

data class SuggestedDApp(
    val url: String,
    val title: String,
    val iconUrl: String
)
