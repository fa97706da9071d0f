/*
 * Picks the user-facing message for a referral error. Null gives no text, two validation errors
 * get their own strings, and every other throwable gets a generic message.
 */
package io.dalledor.android.feature.enter.referral.code.mapper

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.feature.enter.referral.code.R

internal object ReferralErrorMapper {

  fun mapError(
    resourceManager: ResourceManager,
    error: Throwable?,
  ): String {
    return when {
      // Checked first, so having no error shows empty text rather than the generic message.
      error == null -> ""
      error is ReferralUseCases.ValidateReferralCodeUseCase.ValidationError.ReferralCodeSelfReferral -> {
        resourceManager.getString(R.string.loyalty_error_cannot_refer_youself)
      }
      error is ReferralUseCases.ValidateReferralCodeUseCase.ValidationError.ReferralCodeAlreadyApplied -> {
        resourceManager.getString(R.string.loyalty_error_already_used_code)
      }
      else -> resourceManager.getString(R.string.loyalty_enterReferralCode_error)
    }
  }

}
