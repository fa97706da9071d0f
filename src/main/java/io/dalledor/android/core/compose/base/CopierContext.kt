package io.dalledor.android.core.compose.base

import androidx.compose.ui.graphics.Color

/**
 * Private to this file, so only code in this file can create or read it.
 */
private data class CopierContext(
    val primaryColor: Color,
)
