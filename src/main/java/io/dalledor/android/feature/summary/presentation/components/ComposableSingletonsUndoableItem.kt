/*
 * Holds one composable lambda that renders UndoableItem for the ENTER_REFERRAL_CODE type, passing
 * three empty callbacks.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

object `ComposableSingletons$UndoableItemKt` {
  /**
   * The string resource loyalty_invitation_enterCode is passed twice, and the icon is ic_gift,
   * both taken from this module's R class.
   */
  internal val lambda_1: @Composable () -> Unit = {
    UndoableItem(
      Modifier,
      SummaryUIItem.UndoableUIItem(
        SummaryUIItem.UndoableUIItem.Type.ENTER_REFERRAL_CODE,
        R.string.loyalty_invitation_enterCode,
        R.drawable.ic_gift,
        true,
        R.string.loyalty_invitation_enterCode),
      {},
      {},
      {})
  }
}
