/*
 * Turns a gas-limit click into the no-argument settings callback; the gas limit itself is not
 * forwarded.
 */
package io.dalledor.android.ui.exchange.mappers

class NetworkFeeAdjustGasPriceClick(
    private val adjustGasPriceSettingClicked: () -> Unit
) : (Int) -> Unit {
    override fun invoke(gasLimit: Int) {
        adjustGasPriceSettingClicked()
    }
}
