/*
 * A read-only account row. bind fills the name, avatar, value, percent change and badge from an
 * AccountSummaryUi and sends card clicks to the given callback.
 */
package io.dalledor.android.core.ui.legacy.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dalledor.android.core.ui.legacy.databinding.ReadonlyAccountItemBinding
import io.dalledor.android.core.ui.legacy.visible
import io.dalledor.android.ui.components.models.AccountSummaryUi
import io.dalledor.android.ui.components.models.AvatarUI

class AccountItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ReadonlyAccountItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(uiModel: AccountSummaryUi, onClick: () -> Unit) {
        uiModel.nameText.let(binding.title::setText)
        // With a null avatar the icon is left as it was.
        uiModel.avatarDtoUi?.let(binding.avatarIcon::loadAvatar)
        // A null value shows the shimmer placeholder and clears the total; any text hides the
        // shimmer.
        uiModel.valueText.let { value ->
            binding.shimmerTotalHolder.visible(value == null)
            binding.totalValue.text = value
        }

        uiModel.percentageChangeText.let(binding.percentChange::setText)
        binding.benefitsUpdatesBadge.visible(uiModel.benefitsUpdatesBadge)
        binding.cardContainer.setOnClickListener { onClick() }
    }
}
