/*
 * Side-effect type for this screen. It declares no subtypes, so it has no values.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class RewardsProgramOnboardingSideEffect : SideEffect
