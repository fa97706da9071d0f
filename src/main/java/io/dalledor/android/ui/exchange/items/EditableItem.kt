/*
 * Binds one editable row of the transaction review list: title, value, an optional value colour, a
 * background chosen by cornerType, and vertical padding set by two flags. A tap on either the
 * title or the value runs the model's action.
 */
package io.dalledor.android.ui.exchange.items

import android.view.View
import androidx.core.view.updatePadding
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.EditableItemBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.ui.components.models.ReviewTrxModelUI

class EditableItem(
    private val editableValue: ReviewTrxModelUI.EditableValue
) : GroupieItem<ReviewTrxModelUI, EditableItemBinding>(editableValue) {

    override val bindingFactory: (View) -> EditableItemBinding = EditableItemBinding::bind

    override fun bind(viewHolder: EditableItemBinding, position: Int) {
        viewHolder.value.text = editableValue.value
        viewHolder.title.setText(editableValue.title)
        // Without a valueColor, the text keeps whatever colour the view already has, which on a
        // recycled view can come from an earlier bind.
        editableValue.valueColor?.let {
            viewHolder.value.setTextColor(viewHolder.context().color(it))
        }
        // A result of 0 marks the NONE case, which selects a plain colorSurface fill below instead
        // of a rounded drawable. For example, TOP maps to the 12dp top-rounded shape.
        val res = when (editableValue.cornerType) {
            ReviewTrxModelUI.CornerType.NONE -> 0
            ReviewTrxModelUI.CornerType.TOP -> R.drawable.top_rounded_corners_12dp
            ReviewTrxModelUI.CornerType.BOTTOM -> R.drawable.bottom_rounded_corners_12dp
            ReviewTrxModelUI.CornerType.ALL -> R.drawable.rounded_rectangle_12dp
        }
        if (res == 0) {
            viewHolder.root.setBackgroundColor(
                viewHolder.context().color(R.color.colorSurface)
            )
        } else {
            viewHolder.root.setBackgroundResource(res)
        }
        if (editableValue.withTopPadding) {
            viewHolder.root.updatePadding(top = 12.dp)
        }
        // When a flag is off, the padding on that side is reset to 0, so a recycled view
        // does not keep 12dp from an earlier bind.
        viewHolder.root.updatePadding(
            top = if (editableValue.withTopPadding) 12.dp else 0,
            bottom = if (editableValue.withBottomPadding) 12.dp else 0
        )
        // The title and the value each get their own listener, and both listeners invoke the same
        // action.
        listOf(viewHolder.title, viewHolder.value).forEach {
            it.setOnClickListener {
                editableValue.action.invoke()
            }
        }
    }

    override fun getLayout(): Int = R.layout.editable_item
}
