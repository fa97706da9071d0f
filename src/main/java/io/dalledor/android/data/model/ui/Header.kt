package io.dalledor.android.data.model.ui

import androidx.compose.runtime.Stable

/**
 * YOU CAN EDIT UI MODEL FILES TO BRING UI CHANGES
 * HOWEVER, BE EXTRA CAREFUL WITH "UI STABILITY" ANNOTATIONS
 */
@Stable
data class Header(
    val text: String,
    val icon: Int? = null,
    val action: () -> Unit = {},
)
