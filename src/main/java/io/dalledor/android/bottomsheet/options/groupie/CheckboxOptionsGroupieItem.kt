/*
 * Renders a CheckboxGroupItemUI as a vertical stack of CheckBox views created at bind time.
 * Whenever any box toggles, it reports the full set of checked option ids to the
 * CheckboxOptionListener. Each box takes its view id from the option id, and updateData reads
 * those ids back from the container's children. The theme's multiple-choice indicator sits at the
 * end of each box, and an optional remote icon loaded with Glide sits at the start.
 */
package io.dalledor.android.bottomsheet.options.groupie

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.dalledor.android.bottomsheet.options.CheckboxOptionListener
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.R
import io.dalledor.android.bottomsheet.options.databinding.BottomSheetListOptionsItemCheckboxGroupBinding
import io.dalledor.android.core.ui.extensions.drawable
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.GroupieItem

class CheckboxOptionsGroupieItem(
    private val groupItem: OptionItemUI.CheckboxGroupItemUI,
    private val listener: CheckboxOptionListener
) : GroupieItem<OptionItemUI, BottomSheetListOptionsItemCheckboxGroupBinding>(groupItem) {

    override val bindingFactory: (View) -> BottomSheetListOptionsItemCheckboxGroupBinding get() {
        return BottomSheetListOptionsItemCheckboxGroupBinding::bind
    }

    /**
     * The group's options come from the constructor's groupItem, not from the binding, so each
     * bind rebuilds every box from that item.
     */
    override fun bind(viewHolder: BottomSheetListOptionsItemCheckboxGroupBinding, position: Int) {
        val context = viewHolder.root.context
        val resources = context.resources
        // For borderless groups the root's corner radius and stroke are set to zero, and each
        // box's horizontal padding is also dropped below.
        if (!groupItem.hasBorders) {
            with(viewHolder.root) {
                radius = 0f
                strokeWidth = 0
            }
        }
        // Resolves the theme's multiple-choice indicator attribute with reference resolution on,
        // so resourceId points at a real drawable for the check mark.
        val checkListChoiceMultiple = TypedValue().apply {
            context.theme.resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, this, true)
        }
        val checkDrawableSize = resources.getDimensionPixelSize(
            R.dimen.checkbox_options_check_drawable_size
        )
        val iconDrawableSize = resources.getDimensionPixelSize(
            R.dimen.checkbox_options_icon_drawable_size
        )
        val backgroundDrawable = context.drawable(R.color.transparent)?.also {
            it.setBounds(0, 0, iconDrawableSize, iconDrawableSize)
        }
        viewHolder.checkboxButtonsGroup.apply {
            // bind can run again on a recycled view, and without this clear the new boxes would be
            // added after the old ones, duplicating rows and ids.
            removeAllViews()
            groupItem.options.forEach { option ->
                addView(
                    CheckBox(
                        context,
                        null,
                        0,
                        R.style.RadioButtonStyle_MultipleOption
                    ).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimensionPixelSize(R.dimen.button_medium_size)
                        )
                        if (!groupItem.hasBorders) {
                            // Keeps the style's top and bottom padding and zeroes only the start
                            // and end.
                            setPadding(0, paddingTop, 0, paddingBottom)
                        }
                        text = option.title
                        compoundDrawablePadding = resources.getDimensionPixelSize(
                            R.dimen.checkbox_options_drawable_padding
                        )
                        // isChecked is set before the listener is attached, so restoring the
                        // initial state during bind does not call updateData.
                        isChecked = option.isActive
                        // The option id becomes the view id, which is how updateData maps checked
                        // boxes back to options.
                        id = option.id
                        setOnCheckedChangeListener { _, _ ->
                            updateData(viewHolder.checkboxButtonsGroup)
                        }
                        val checkDrawable = context.drawable(checkListChoiceMultiple.resourceId)
                        // setCompoundDrawablesRelative uses each drawable's existing bounds, so
                        // the size must be set here or the check mark would not be drawn at the
                        // intended size.
                        checkDrawable?.setBounds(0, 0, checkDrawableSize, checkDrawableSize)
                        // When an icon URL is present, the box has no compound drawables,
                        // including the check mark, until onResourceReady runs.
                        if (option.iconUrl != null) {
                            Glide.with(context)
                                .load(option.iconUrl)
                                .transform(RoundedCorners(4.dp))
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                        resource: Drawable,
                                        transition: Transition<in Drawable>?
                                    ) {
                                        // The loaded icon is forced to a square of
                                        // iconDrawableSize, whatever its source dimensions.
                                        resource.setBounds(0, 0, iconDrawableSize, iconDrawableSize)
                                        setCompoundDrawablesRelative(
                                            resource,
                                            null,
                                            checkDrawable,
                                            null
                                        )
                                    }

                                    // Drops the icon from the view once Glide releases it, keeping
                                    // only the end check drawable.
                                    override fun onLoadCleared(placeholder: Drawable?) {
                                        setCompoundDrawablesRelative(null, null, checkDrawable, null)
                                    }
                                })
                        } else {
                            setCompoundDrawablesRelative(null, null, checkDrawable, null)
                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the complete selection rather than a change. For example, children with ids A, B and C
     * where A and C are checked give [A, C], in child order. The cast holds because bind only adds
     * CheckBox children.
     */
    private fun updateData(checkboxParent: LinearLayout) {
        listener.onOptionChanged(
            groupId = groupItem.id,
            selectedOptionIds = checkboxParent.children
                .mapNotNull { view ->
                    (view as CheckBox).takeIf { view.isChecked }?.id
                }
                .toList()
        )
    }

    override fun getLayout() = R.layout.bottom_sheet_list_options_item_checkbox_group
}
