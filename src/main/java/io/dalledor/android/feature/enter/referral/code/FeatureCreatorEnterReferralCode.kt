/*
 * Gives callers a plain Fragment entry point that builds a new referral code screen on each call.
 */
package io.dalledor.android.feature.enter.referral.code

import androidx.fragment.app.Fragment

import io.dalledor.android.feature.enter.referral.code.presentation.EnterReferralCodeFragment

object FeatureCreatorEnterReferralCode {
    fun newInstance(): Fragment = EnterReferralCodeFragment.newInstance()
}
