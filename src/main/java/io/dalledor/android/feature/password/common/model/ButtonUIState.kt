/*
 * Holds the title and display flags for a password screen's action button, all defaulting to empty
 * or off.
 */
package io.dalledor.android.feature.password.common.model

data class ButtonUIState(
    val title: String = "",
    val isArrowVisible: Boolean = false,
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
