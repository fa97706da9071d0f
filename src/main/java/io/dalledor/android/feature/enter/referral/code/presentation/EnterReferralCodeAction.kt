/*
 * Lists the user intents the referral code screen sends to its view model.
 */
package io.dalledor.android.feature.enter.referral.code.presentation

import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.arch.Action

sealed class EnterReferralCodeAction : Action {

  object BackClick : EnterReferralCodeAction()

  object ContinueClick : EnterReferralCodeAction()

  /**
   * Carries the whole TextFieldValue, so the cursor and selection travel with the text.
   */
  class OnCodeChanged(val code: TextFieldValue) : EnterReferralCodeAction()

  object ScanClick : EnterReferralCodeAction()

}
