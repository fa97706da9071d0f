/*
 * UI-facing referral entry state with input text, a loading flag, and an error flag with its
 * message, defaulting to empty or false.
 */
package io.dalledor.android.feature.enter.referral.code.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable

@ComposeImmutable
data class EnterReferralUIState(
    val inputText: String = "",
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorText: String = "",
) : UIState
