/*
 * Dismisses the Solana onboarding overlay, then calls the presenter's onChainToClicked, in that
 * order.
 */
package io.dalledor.android.ui.exchange

internal class HideSolanaOnboardingAndChainToAction(
    private val fragment: BridgeFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideSolanaOnboarding()
        fragment.mPresenter.onChainToClicked()
    }
}
