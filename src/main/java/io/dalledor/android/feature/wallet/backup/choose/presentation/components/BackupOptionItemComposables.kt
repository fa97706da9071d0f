/*
 * Defines a private, reusable progress spinner composable with a fixed 3 dp stroke in the theme's
 * light primary color.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme

/**
 * As a top-level value, this lambda is created once and shared by every call in this file.
 */
private val backupProgressSpinner: @Composable () -> Unit =
  {
    CircularProgressIndicator(
      strokeWidth = 3.dp,
      color = DalledorTheme.colors.primaryLight,
    )
  }
