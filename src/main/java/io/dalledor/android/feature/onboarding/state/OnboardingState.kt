/*
 * Declares the onboarding screen state, an empty class implementing State.
 */
package io.dalledor.android.feature.onboarding.state

import io.dalledor.android.core.arch.State

class OnboardingState : State
