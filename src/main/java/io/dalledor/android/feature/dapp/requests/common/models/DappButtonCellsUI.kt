/*
 * Immutable display state for a dapp request's buttons and advanced view; every field has a
 * default, so a bare instance hides all buttons, shows no loading and uses stock strings.
 */
package io.dalledor.android.feature.dapp.requests.common.models

import io.dalledor.android.feature.dapp.requests.common.R

data class DappButtonCellsUI(
    val isCriticalButtonsVisible: Boolean = false,
    val isConfirmButtonVisible: Boolean = false,
    val isConfirmButtonLoading: Boolean = false,
    val confirmButtonDrawableRes: Int? = null,
    val confirmButtonTextResId: Int = R.string.confirm,
    val shouldScroll: Boolean = false,
    val isAdvancedViewVisible: Boolean = false,
    val copyAdvancedViewDataButtonText: Int = R.string.copy_raw_data,
    val message: String = ""
)
