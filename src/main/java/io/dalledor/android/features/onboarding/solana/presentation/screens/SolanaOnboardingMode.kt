/*
 * Two values, SWAP and BRIDGE, passed to the trade onboarding overlay as its mode.
 */
package io.dalledor.android.features.onboarding.solana.presentation.screens

enum class SolanaOnboardingMode {
    SWAP,
    BRIDGE,
}
