package io.dalledor.android.core.ui.legacy.glide

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The app's additions to Glide requests.
 */
@GlideExtension
object DalledorGlideExtension {

    /** Cross-fade that also fades images over a transparent placeholder. */
    @JvmField
    val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    /** A token icon: cropped to a circle, with [placeholder] shown while loading and on failure. */
    @GlideOption
    @JvmStatic
    fun tokenTransformed(options: BaseRequestOptions<*>, placeholder: Drawable): BaseRequestOptions<*> =
        options.placeholder(placeholder).error(placeholder).circleCrop()

    /** Shimmers [layout] until the request finishes, then stops and hides the shimmer. */
    @JvmStatic
    fun <T> shimmerLayout(request: RequestBuilder<T>, layout: ShimmerFrameLayout): RequestBuilder<T> {
        layout.startShimmer()
        return request.addListener(onFinished {
            layout.stopShimmer()
            layout.hideShimmer()
        })
    }

    /** Shows [view] (a loading shimmer) until the request finishes, then hides it. */
    @JvmStatic
    fun <T> shimmerView(request: RequestBuilder<T>, view: View): RequestBuilder<T> {
        view.visibility = View.VISIBLE
        return request.addListener(onFinished { view.visibility = View.GONE })
    }

    private fun <T> onFinished(action: () -> Unit) = object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
            action()
            return false
        }

        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            action()
            return false
        }
    }
}
