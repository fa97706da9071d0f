/*
 * Defines a private lazy-list item that draws only a vertical spacer of height Gap.l.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.Gap

/**
 * The LazyItemScope receiver means it can be invoked only inside a lazy list's item content.
 */
private val topListGap: @Composable LazyItemScope.() -> Unit =
  {
    Spacer(modifier = Modifier.height(height = Gap.l))
  }
