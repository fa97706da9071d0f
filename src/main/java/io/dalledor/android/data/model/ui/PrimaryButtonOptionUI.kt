package io.dalledor.android.data.model.ui

/**
 * Primary button option model.
 */
data class PrimaryButtonOptionUI(
    val text: CharSequence,
    val isEnabled: Boolean = true,
    val action: () -> Unit = {}
)
