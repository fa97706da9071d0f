/*
 * Shows a review-step disclaimer card with a title, a subtitle and a learn-more action, filling
 * the item layout from the disclaimer model held by the item. Binding fills the text from resource
 * values, removes the card's side margins and outline stroke, and wires the learn-more control to
 * the model's callback.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.databinding.UkCryptoDisclaimerItemBinding
import io.dalledor.android.extensions.setMargins
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class ReviewDisclaimerGroupieItem(
    private val reviewDisclaimer: ReviewTrxModelUI.ReviewDisclaimer
) : GroupieItem<ReviewTrxModelUI, UkCryptoDisclaimerItemBinding>(reviewDisclaimer) {

    override val bindingFactory: (View) -> UkCryptoDisclaimerItemBinding
        get() = UkCryptoDisclaimerItemBinding::bind

    override fun bind(binding: UkCryptoDisclaimerItemBinding, position: Int) {
        with(binding) {
            title.setText(reviewDisclaimer.uiItem.title)
            subtitle.setText(reviewDisclaimer.uiItem.subtitle)

            cardContainer.setMargins(start = 0, end = 0)
            cardContainer.strokeWidth = 0

            // Each tap passes the model's learn-more link to its callback, so the item never opens
            // the link itself.
            learnMore.setOnClickListener {
                reviewDisclaimer.onLearnMoreClick.invoke(reviewDisclaimer.uiItem.learnMoreLink)
            }
        }
    }

    override fun getLayout(): Int = R.layout.uk_crypto_disclaimer_item
}
