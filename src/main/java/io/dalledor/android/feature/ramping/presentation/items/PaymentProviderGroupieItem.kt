/*
 * Renders one payment provider row in a Groupie list: the binding factory attaches the generated
 * binding to the inflated layout, then bind fills the title, loads the model's icon through Glide
 * with corners rounded by the gap_xs dimension, and shows the subtitle.
 */
package io.dalledor.android.feature.ramping.presentation.items

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.feature.ramping.R
import io.dalledor.android.feature.ramping.databinding.PaymentProviderItemBinding
import io.dalledor.android.feature.ramping.model.PaymentProviderUIItem
import io.dalledor.android.ui.components.legacy.extensions.dimen

internal class PaymentProviderGroupieItem(
    paymentProvider: PaymentProviderUIItem
) : GroupieItem<PaymentProviderUIItem, PaymentProviderItemBinding>(paymentProvider) {

    override val bindingFactory = PaymentProviderItemBinding::bind

    override fun getLayout() = R.layout.payment_provider_item

    override fun bind(viewBinding: PaymentProviderItemBinding, position: Int) = with(viewBinding) {
        title.setText(model.name)
        GlideApp.with(context())
            .load(model.icon)
            .transform(RoundedCorners(context().dimen(R.dimen.gap_xs)))
            .into(icon)

        // Visibility is set before the subtitle text on every bind, so a row that is reused gets
        // it set again instead of keeping its earlier state.
        subtitle.visible(true)
        subtitle.setText(model.subtitle)
    }
}
