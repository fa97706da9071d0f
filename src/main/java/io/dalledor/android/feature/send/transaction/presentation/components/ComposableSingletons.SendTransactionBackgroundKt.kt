/*
 * Holds two composable lambdas: an empty BoxScope content, and one that renders
 * SendTransactionBackground at full width with no error and the result background shown.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$SendTransactionBackgroundKt` {
  /**
   * Empty content handed to lambda-2, so only the background itself is drawn.
   */
  internal val `lambda-1`: @Composable BoxScope.() -> Unit = {}

  internal val `lambda-2`: @Composable () -> Unit = {
    SendTransactionBackground(Modifier.fillMaxWidth(), isError = false, shouldShowResultBackground = true, content = `lambda-1`)
  }
}
