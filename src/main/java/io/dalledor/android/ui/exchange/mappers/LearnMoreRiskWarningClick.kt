/*
 * Click handler that forwards a fixed risk-warning address to the wrapped callback, regardless of
 * its argument.
 */
package io.dalledor.android.ui.exchange.mappers

class LearnMoreRiskWarningClick(
    private val onLearnMoreClick: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onLearnMoreClick.invoke("https://ramp.network/risk-warning")
    }
}
