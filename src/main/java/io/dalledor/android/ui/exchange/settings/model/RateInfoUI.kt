/*
 * Holds display text with an optional click handler, null by default.
 */
package io.dalledor.android.ui.exchange.settings.model

data class RateInfoUI(
    val text: CharSequence,
    val onClick: (() -> Unit)? = null
)
