/*
 * Loads images into an ImageView through Glide: loadRounded adds an error drawable and rounded
 * corners, optionally through a shimmer wrapper, and loadToken shows a circular token icon or, for
 * a null or blank URL, a circle with the symbol text.
 */
package io.dalledor.android.core.ui.legacy.glide

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import io.dalledor.android.core.ui.legacy.dimen
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.legacy.extensions.dpToPx
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText

/**
 * cornerRadius is a dimension resource id that iv.dimen converts before RoundedCorners uses it.
 */
fun GlideRequests.loadRounded(
    url: String?,
    iv: ImageView,
    cornerRadius: Int = R.dimen.corner_xs,
    errorIcon: Int = R.drawable.background_unknown
) {
    load(url)
        .error(errorIcon)
        .transform(RoundedCorners(iv.dimen(cornerRadius)))
        .into(iv)
}

/**
 * Same as the other loadRounded, but the request is passed through
 * DalledorGlideExtension.shimmerView with shimmerView before it is started.
 */
fun GlideRequests.loadRounded(
    url: String?,
    iv: ImageView,
    shimmerView: View,
    cornerRadius: Int = R.dimen.corner_xs,
    errorIcon: Int = R.drawable.background_unknown
) {
    val request = load(url)
        .error(errorIcon)
        .transform(RoundedCorners(iv.dimen(cornerRadius)))
    // into is called on whatever shimmerView returns, so the shimmer wrapper gets the request with
    // the error and transform options already set.
    DalledorGlideExtension.shimmerView(request, shimmerView).into(iv)
}

fun GlideRequests.loadToken(
    url: String?,
    symbol: String? = null,
    iv: ImageView,
    @ColorRes colorCover: Int = R.color.colorGrey30
) {
    val textDrawable = iv.context.makeBuilderForCoverAddress(9f).makeCircleWithText(
        iv.context,
        symbol,
        colorCover
    )
    val diameter = iv.context.dpToPx(24f)

    // Example: with url " " no network load happens, and the text drawable is drawn into a 24dp by
    // 24dp bitmap and circle-cropped; otherwise the same drawable is passed to tokenTransformed.
    if (url.isNullOrBlank()) {
        GlideApp.with(iv.context)
            .load(textDrawable.toBitmap(diameter, diameter))
            .circleCrop()
            .into(iv)
    } else {
        GlideApp.with(iv.context)
            .load(url)
            .tokenTransformed(textDrawable)
            .into(iv)
    }
}
