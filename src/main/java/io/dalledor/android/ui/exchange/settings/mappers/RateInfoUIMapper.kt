/*
 * Builds the fee banner for the exchange settings screen from the user's plan flags. Free users
 * get no banner. Premium users get a description with the embedded premium phrase colored in the
 * primary color. Everyone else gets a platform-fee text with the fee in parentheses. The optional
 * click handler is passed through unchanged.
 */
package io.dalledor.android.ui.exchange.settings.mappers

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import io.dalledor.android.R
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.exchange.settings.model.RateInfoUI

object RateInfoUIMapper {

    fun mapRateInfoUI(
        isFree: Boolean,
        isPremium: Boolean,
        isLifetimePremium: Boolean,
        dalledorFee: String,
        resourceManager: ResourceManager,
        onClick: (() -> Unit)?
    ): RateInfoUI? {

        // The free check comes first, so a free flag hides the banner even when the premium flag
        // is also set.
        if (isFree) return null

        val description: CharSequence = when {
            isPremium -> {
                val premiumText = resourceManager.getString(R.string.quote_lowest_fee_among_wallets)
                val textDescription =
                    resourceManager.getString(
                        R.string.quote_lowest_fee_among_wallets_description,
                        premiumText
                    )

                // Finds the phrase inside the formatted description so that only that range is
                // colored.
                val start = textDescription.indexOf(premiumText)
                val finish = start + premiumText.length

                SpannableString(textDescription).apply {
                    setSpan(
                        ForegroundColorSpan(resourceManager.getColor(R.color.colorPrimary)),
                        start,
                        finish,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            else ->
                resourceManager.getString(
                    R.string.best_available_rate_platform_fee,
                    "($dalledorFee)"
                )
        }

        return RateInfoUI(
            text = description,
            onClick = onClick
        )
    }
}
