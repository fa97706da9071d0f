/*
 * Previews SolanaOnboardingScreen filling all available space, with the create, add-existing and
 * back callbacks left empty so taps in the preview do nothing.
 */
package io.dalledor.android.features.onboarding.solana.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SolanaOnboardingScreenContent() {
    SolanaOnboardingScreen(
        modifier = Modifier.fillMaxSize(),
        onCreateWalletClick = { },
        onAddExistingWalletClick = { },
        onBackClick = { },
    )
}
