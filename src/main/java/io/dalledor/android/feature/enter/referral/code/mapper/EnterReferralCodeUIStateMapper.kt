/*
 * Turns the screen's domain state into the UI state the Compose screen renders. Error text is
 * resolved through ReferralErrorMapper using the injected ResourceManager.
 */
package io.dalledor.android.feature.enter.referral.code.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeAction
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralCodeState
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralUIState
import javax.inject.Inject

class EnterReferralCodeUIStateMapper @Inject constructor(
  private val resourceManager: ResourceManager,
) : UIMapper<EnterReferralCodeState, EnterReferralUIState, EnterReferralCodeAction> {

  /**
   * isError and errorText both come from state.error, so they stay consistent: a null error gives
   * false and an empty string, and any non-null error gives true and a localized message.
   */
  override suspend fun invoke(
    state: EnterReferralCodeState,
    actionHandler: (EnterReferralCodeAction) -> Unit,
  ): EnterReferralUIState {
    return EnterReferralUIState(
      inputText = state.inputText,
      isLoading = state.isApplyingCode,
      isError = state.error != null,
      errorText = ReferralErrorMapper.mapError(resourceManager, state.error),
    )
  }

}
