package io.dalledor.android.feature.token.more.details.presentation

import io.dalledor.android.core.arch.SideEffect

/**
 * Sealed base type for one-off effects in the screen's MVI contract.
 */
sealed class TokenMoreDetailsSideEffect : SideEffect
