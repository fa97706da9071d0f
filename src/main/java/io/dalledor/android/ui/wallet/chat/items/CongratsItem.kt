/*
 * Shows a congratulation message for an address entry: its text, a chip for each address with an
 * icon built from that address, and two confetti animations when a Lottie composition is given.
 * The confetti plays from the start only while isShown is false. On later binds it resumes, and it
 * pauses when the view leaves the window. The entry's onShow fires once per item through the
 * separate hasShown flag.
 */
package io.dalledor.android.ui.wallet.chat.items

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.xwray.groupie.viewbinding.GroupieViewHolder
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.inflate
import io.dalledor.android.core.ui.extensions.resources
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemCongratsMessageBinding
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry
import io.dalledor.android.domain.wallet.chat.models.ChatMessageType
import io.dalledor.android.ui.components.GlideChip
import io.dalledor.android.ui.components.legacy.utils.Blockies

class CongratsItem(
    chatBotEntry: ChatBotEntry,
    private val composition: LottieComposition?,
    private var isShown: Boolean = false
) : GroupieItem<ChatBotEntry, ItemCongratsMessageBinding>(chatBotEntry) {
    override val bindingFactory: (View) -> ItemCongratsMessageBinding
        get() = ItemCongratsMessageBinding::bind
    override fun getLayout(): Int = R.layout.item_congrats_message

    private var hasShown = false

    override fun bind(viewHolder: ItemCongratsMessageBinding, position: Int) {
        // The entry's item must be a ChatMessageType.Address, or this cast throws a
        // ClassCastException.
        val mint = model.item as ChatMessageType.Address
        viewHolder.ownerOf.text = mint.text
        // One chip per address; an empty list leaves the section with no chips. Existing chips are
        // cleared first, so a rebind into a view that already holds chips does not add them again.
        viewHolder.walletChipSection.removeAllViews()
        for (i in mint.addresses.indices) {
            val address = mint.addresses[i]
            val icon =
                Blockies.createUncroppedIcon(address)
            val resources = viewHolder.resources()
            val drawable = BitmapDrawable(resources, icon)
            val chip = viewHolder.walletChipSection.inflate(
                R.layout.item_wallet_chip_chat,
                false
            ) as GlideChip
            viewHolder.walletChipSection.addView(chip)
            chip.setIconUrl("", drawable)
            chip.text = address
        }
        // With a null composition no animation is set up, while the text and chips still show.
        if (composition != null) {
            viewHolder.lottieConfettiEnd.setComposition(composition)
            viewHolder.lottieConfettiStart.setComposition(composition)
            if (!isShown) {
                viewHolder.lottieConfettiStart.playAnimation()
                viewHolder.lottieConfettiEnd.playAnimation()
                isShown = true
            } else {
                viewHolder.lottieConfettiStart.resumeAnimation()
                viewHolder.lottieConfettiEnd.resumeAnimation()
            }
        }

        if (!hasShown) {
            model.onShow.invoke()
            hasShown = true
        }
    }

    /**
     * Pausing on detach stops both animations while the view is offscreen. The next bind resumes
     * them from where they stopped.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemCongratsMessageBinding>) {
        viewHolder.binding.lottieConfettiEnd.pauseAnimation()
        viewHolder.binding.lottieConfettiStart.pauseAnimation()
        super.onViewDetachedFromWindow(viewHolder)
    }
}
