package io.dalledor.android.core.compose.base

import androidx.compose.ui.graphics.Color

/**
 * What convertToAnnotatedString hands each SpanCopier.
 */
internal data class CopierContext(
    val primaryColor: Color,
)
