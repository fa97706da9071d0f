/*
 * Describes each payment provider as a fixed UI item: every subclass pins its provider, name,
 * subtitle, icon and availability, so instances of one subclass differ only in their supported
 * chain slugs. PaymentProviderMapper builds one item per ramping data entry, filters on
 * isAvailable, sorts by the provider's sorting value and matches chain slugs against
 * supportedChainSlugs.
 */
package io.dalledor.android.feature.ramping.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.domain.ramping.models.RampingProvider
import io.dalledor.android.feature.ramping.R
import io.dalledor.android.ui.components.base.UIItem

internal sealed class PaymentProviderUIItem(
    val rampingProvider: RampingProvider,
    @StringRes val name: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int,
    val isAvailable: Boolean,
    val supportedChainSlugs: List<String>
) : UIItem {
    /**
     * Mercuryo, MoonPay and Transak share the buy_google_pay_card subtitle, while Onramper and
     * Ramp each have their own.
     */
    class Mercuryo(supportedChainSlugs: List<String>) : PaymentProviderUIItem(
        RampingProvider.MERCURYO,
        R.string.mercuryo,
        R.string.buy_google_pay_card,
        R.drawable.ic_mercuryo,
        isAvailable = true,
        supportedChainSlugs
    )

    class MoonPay(supportedChainSlugs: List<String>) : PaymentProviderUIItem(
        RampingProvider.MOONPAY,
        R.string.moonpay,
        R.string.buy_google_pay_card,
        R.drawable.ic_moonpay,
        isAvailable = true,
        supportedChainSlugs
    )

    class Onramper(supportedChainSlugs: List<String>) : PaymentProviderUIItem(
        RampingProvider.ONRAMPER,
        R.string.onramper,
        R.string.buy_agregator_best_price,
        R.drawable.ic_onramp,
        isAvailable = true,
        supportedChainSlugs
    )

    class Ramp(supportedChainSlugs: List<String>) : PaymentProviderUIItem(
        RampingProvider.RAMP,
        R.string.ramp,
        R.string.buy_bank_transfer_card,
        R.drawable.ic_ramp,
        isAvailable = true,
        supportedChainSlugs
    )

    class Transak(supportedChainSlugs: List<String>) : PaymentProviderUIItem(
        RampingProvider.TRANSAK,
        R.string.transak,
        R.string.buy_google_pay_card,
        R.drawable.ic_transak,
        isAvailable = true,
        supportedChainSlugs
    )
}
