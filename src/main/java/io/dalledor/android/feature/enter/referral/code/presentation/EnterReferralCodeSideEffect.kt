/*
 * Defines the one-off event for a successfully entered referral code, carrying the invited wallet.
 */
package io.dalledor.android.feature.enter.referral.code.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class EnterReferralCodeSideEffect : SideEffect {

  data class SetReferralCodeEnteredSuccessful(val invitedWallet: String) : EnterReferralCodeSideEffect()

}
