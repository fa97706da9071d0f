package io.dalledor.android.data.model.ui

import androidx.compose.runtime.Stable

/**
 * YOU CAN EDIT UI MODEL FILES TO BRING UI CHANGES
 * HOWEVER, BE EXTRA CAREFUL WITH "UI STABILITY" ANNOTATIONS
 */
@Stable
data class HeaderSmallOptionUi(
    val title: String,
    val withTooltip: Boolean = false,
    val tooltipAction: () -> Unit = {},
)
