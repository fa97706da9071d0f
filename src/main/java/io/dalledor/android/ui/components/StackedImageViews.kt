/*
 * Shows up to three overlapping circular images, picking how many child views are visible from the
 * number of URLs. loadImages sets visibility and the start margin of imFirst, then passes each URL
 * and its optional placeholder text to loadImage. loadImage either sets a lettered placeholder
 * bitmap directly or hands the URL to Glide with a circle crop, using the builder made once in
 * init.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.updateLayoutParams
import by.kirich1409.viewbindingdelegate.viewBinding
import com.amulyakhare.textdrawable.TextDrawable
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.StackedImageViewsBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText

class StackedImageViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding by viewBinding(StackedImageViewsBinding::bind)
    private lateinit var builder: TextDrawable.IBuilder

    init {
        inflate(context, R.layout.stacked_image_views, this)
        builder = context.makeBuilderForCoverAddress(8f)
    }

    /**
     * Views fill from the back: the first URL always goes to the last visible view, so with two
     * URLs urls[0] lands in imSecond and urls[1] in imFirst. An empty list leaves the views
     * unchanged, and URLs after the third are ignored. A non-null placeHolders list needs an entry
     * for each URL used, because it is indexed directly.
     */
    fun loadImages(urls: List<String>, placeHolders: List<String>? = null) {
        if (urls.isEmpty()) {
            return
        }

        if (urls.size == 1) {
            binding.imSecond.visible(false)
            binding.imFirst.updateLayoutParams<LayoutParams> {
                // A single image sits flush at the start, while the two-image case below shifts
                // imFirst by 10dp.
                marginStart = 0.dp
            }
            hideThirdView()
            loadImage(binding.imFirst, urls.first(), placeHolders?.first())
        } else {
            if (urls.size == 2) {
                binding.imFirst.updateLayoutParams<LayoutParams> {
                    marginStart = 10.dp
                }
                binding.imSecond.visible(true)
                hideThirdView()
                loadImage(binding.imSecond, urls.first(), placeHolders?.first())
                if (urls.size >= 2) {
                    loadImage(binding.imFirst, urls[1], placeHolders?.get(1))
                }
            } else {
                binding.imSecond.visible(true)
                binding.imThird.visible(true)
                loadImage(binding.imThird, urls.first(), placeHolders?.first())
                if (urls.size >= 2) {
                    loadImage(binding.imSecond, urls[1], placeHolders?.get(1))
                }
                if (urls.size >= 3) {
                    loadImage(binding.imFirst, urls[2], placeHolders?.get(2))
                }
            }
        }
    }

    private fun loadImage(view: ImageView, url: String, placeholder: String?) {
        // Null or blank placeholder text gives no placeholder; otherwise the text is drawn in a
        // circle and turned into an 18dp square bitmap.
        val placeHolderBitmap = if (!placeholder.isNullOrBlank()) {
            builder.makeCircleWithText(
                context,
                placeholder,
                R.color.colorDivider,
            ).toBitmap(18.dp, 18.dp)
        } else {
            null
        }

        // A blank URL skips Glide and shows only the placeholder bitmap, which clears the view
        // when that bitmap is null.
        if (url.isBlank()) {
            view.setImageBitmap(placeHolderBitmap)
        } else {
            GlideApp.with(this)
                .load(url)
                .placeholder(placeHolderBitmap?.let { BitmapDrawable(resources, it) })
                .circleCrop()
                .into(view)
        }
    }

    private fun hideThirdView() {
        binding.imThird.visible(false)
    }
}
