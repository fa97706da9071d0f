/*
 * Describes a content state with four independent flags; the default is loading, with no content,
 * error or refresh.
 */
package io.dalledor.android.ui.components

data class ContentStatusUI(
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val isRefreshing: Boolean = false
)
