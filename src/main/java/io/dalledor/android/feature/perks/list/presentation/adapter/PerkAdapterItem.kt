/*
 * Binds one perk card model to its card layout. It fills in the text fields, loads the requirement
 * icon and an optional perk image with Glide, and reports options-menu taps through the model's
 * action callback. Groupie matches items by getId and diffs them with hasSameContentAs. Because a
 * view can be reused for another perk, bind sets every view from the current model on each call.
 */
package io.dalledor.android.feature.perks.list.presentation.adapter

import android.view.View
import com.xwray.groupie.Item
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.showTextOrHide
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.feature.perks.list.R
import io.dalledor.android.feature.perks.list.databinding.PerkCardItemBinding
import io.dalledor.android.feature.perks.list.presentation.PerkListAction
import io.dalledor.android.feature.perks.list.presentation.model.PerkCardUIItem
import java.lang.ref.WeakReference
import jp.wasabeef.glide.transformations.CropCircleTransformation

/**
 * Groupie list item for one perk card; stable id comes from the model's uid, content check from the shown fields.
 */
class PerkAdapterItem(val uiModel: PerkCardUIItem) :
    GroupieItem<PerkCardUIItem, PerkCardItemBinding>(uiModel) {

    /**
     * The uid's Int hash code is widened to Long, so the id only ever takes Int-range values.
     */
    override fun getId(): Long = uiModel.uid.hashCode().toLong()

    override fun getLayout(): Int = R.layout.perk_card_item

    override val bindingFactory: (View) -> PerkCardItemBinding =
        PerkCardItemBinding::bind

    /**
     * The uid and every field shown in the card are compared, so a perk whose title, image or
     * status changes counts as changed content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = when (other) {
        is PerkAdapterItem -> uiModel.uid == other.uiModel.uid &&
            uiModel.title == other.uiModel.title &&
            uiModel.description == other.uiModel.description &&
            uiModel.requirementInfo == other.uiModel.requirementInfo &&
            uiModel.requirementIcon == other.uiModel.requirementIcon &&
            uiModel.perkImage == other.uiModel.perkImage &&
            uiModel.completeDueTo == other.uiModel.completeDueTo &&
            uiModel.badge == other.uiModel.badge
        else -> super.hasSameContentAs(other)
    }

    override fun bind(binding: PerkCardItemBinding, position: Int) {
        binding.optionsMenuButton.setOnClickListener {
            // The tapped view is passed inside a WeakReference, so whoever handles the action does
            // not hold a strong reference to the view.
            uiModel.action(PerkListAction.OptionsMenuClicked(uiModel.uid, WeakReference(it)))
        }
        binding.perkTitle.text = uiModel.title
        binding.perkDescription.showTextOrHide(uiModel.description)
        binding.perkRequirementText.text = uiModel.requirementInfo
        // Clearing the icon view first cancels any earlier Glide request on it. Without this, a
        // recycled card could show an icon from a previous perk whose load finished late.
        GlideApp.with(binding.context()).clear(binding.perkRequirementIcon)
        // A null icon falls back to the bundled approved drawable. Any other value is loaded by
        // Glide and cropped to a circle.
        when (val icon = uiModel.requirementIcon) {
            null -> binding.perkRequirementIcon.setImageResource(R.drawable.ic_approved)
            else -> GlideApp.with(binding.context()).load(icon)
                .transform(CropCircleTransformation()).into(binding.perkRequirementIcon).waitForLayout()
        }
        // The image view is hidden when perkImage is null, empty or blank (for example "  "), and
        // Glide loads it only in the non-blank case below.
        binding.perkImage.visible(!uiModel.perkImage.isNullOrBlank())
        if (!uiModel.perkImage.isNullOrBlank()) {
            GlideApp.with(binding.context()).load(uiModel.perkImage)
                .into(binding.perkImage).waitForLayout()
        }
        binding.perkRelativeDateAndStatus.text = uiModel.completeDueTo
        // The text is always assigned, but the view is shown only when completeDueTo has non-blank
        // content.
        binding.perkRelativeDateAndStatus.visible(!uiModel.completeDueTo.isNullOrBlank())
        binding.badge.text = uiModel.badge
    }
}
