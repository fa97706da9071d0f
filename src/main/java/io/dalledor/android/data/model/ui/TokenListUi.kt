/*
 * Token display data: icon strings and a derivative flag, both with defaults.
 */
package io.dalledor.android.data.model.ui

data class TokenListUi(
    val icons: List<String> = emptyList(),
    val isDerivative: Boolean = false,
)
