/*
 * Small secondary button option: label, enabled flag, and a click action defaulting to no-op.
 */
package io.dalledor.android.data.model.ui

data class SecondarySmallButtonOptionUI(
    val text: CharSequence,
    val isEnabled: Boolean = true,
    val action: () -> Unit = {},
)
