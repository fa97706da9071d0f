/*
 * Declares the onboarding UI state, an empty class implementing UIState.
 */
package io.dalledor.android.feature.onboarding.state

import io.dalledor.android.core.arch.UIState

class OnboardingUIState : UIState
