/*
 * Holds the referral-code entry state: the typed text, whether a code is being applied, and any
 * error.
 */
package io.dalledor.android.feature.enter.referral.code.state

import io.dalledor.android.core.arch.State

data class EnterReferralCodeState(
    val isApplyingCode: Boolean = false,
    val inputText: String = "",
    val error: RuntimeException? = null,
) : State
