/*
 * Composable entry point that wraps the Solana onboarding overlay in DalledorTheme. It passes the
 * highlighted target's window position, its size and the status bar height through unchanged.
 */
package io.dalledor.android.ui.exchange

import androidx.compose.runtime.Composable

import io.dalledor.android.core.compose.base.DalledorTheme

internal class SolanaOnboardingContent(
    private val fragment: BridgeFragment,
    private val x: Int,
    private val y: Int,
    private val statusBarHeight: Int,
    private val width: Int,
    private val height: Int,
) {
    @Composable
    fun Content() {
        DalledorTheme {
            // A fresh overlay holder is built on each recomposition, which is harmless because it
            // stores only these constructor values.
            SolanaOnboardingOverlayContent(
                fragment = fragment,
                x = x,
                y = y,
                statusBarHeight = statusBarHeight,
                width = width,
                height = height,
            ).Content()
        }
    }
}
