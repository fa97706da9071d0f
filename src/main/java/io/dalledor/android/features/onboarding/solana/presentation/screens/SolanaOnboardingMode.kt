package io.dalledor.android.features.onboarding.solana.presentation.screens

/**
 * Selects which trade flow the Solana onboarding overlay describes.
 */
internal enum class SolanaOnboardingMode {
    SWAP,
    BRIDGE,
}
