/*
 * Binds one ExternalApiModel to a list row: the icon, title and reason come from the model's
 * resources, and a link arrow shows only when the model has a url to open.
 */
package io.dalledor.android.ui.settings.externalapi

import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ExternalApiItemBinding
import io.dalledor.android.ui.ExternalApiModel

class ExternalApiItem(val externalApiModel: ExternalApiModel) : GroupieItem<ExternalApiModel, ExternalApiItemBinding>(externalApiModel) {
    override val bindingFactory: (View) -> ExternalApiItemBinding
        get() = ExternalApiItemBinding::bind

    /**
     * model is the object passed to the superclass constructor, the same one as externalApiModel;
     * a null, empty or whitespace url hides the arrow.
     */
    override fun bind(viewHolder: ExternalApiItemBinding, position: Int) {
        viewHolder.apply {
            iconView.setImageResource(model.icon)
            titleTextView.setText(model.title)
            subtitleTextView.setText(model.reason)
            linkArrow.visible(!model.url.isNullOrBlank())
        }
    }

    override fun getLayout(): Int = R.layout.external_api_item

}
