/*
 * Click handler that passes a fixed risk-warning address to the wrapped callback, whatever string
 * it receives.
 */
package io.dalledor.android.ui.exchange.mappers

class FeeLearnMoreRiskWarningClick(
    private val onLearnMoreClick: (String) -> Unit
) : (String) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(it: String) {
        onLearnMoreClick.invoke("https://ramp.network/risk-warning")
    }
}
