/*
 * Dismisses the Solana onboarding overlay first, then shows the keyboard and focuses the
 * fragment's input.
 */
package io.dalledor.android.ui.exchange

internal class HideSolanaOnboardingAndFocusAction(
    private val fragment: BridgeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideSolanaOnboarding()
        fragment.showKeyboardAndFocus()
    }
}
