/*
 * One-off effect asking the onboarding screen to open the add-wallet bottom sheet.
 */
package io.dalledor.android.feature.onboarding.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class OnboardingSideEffect: SideEffect {
    object ShowAddWalletBottomSheet: OnboardingSideEffect()
}
