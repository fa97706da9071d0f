/*
 * Shows one offered-by option in a review row: a title with an optional question action, a
 * subtitle colored by the option's state, a free badge, an optional bridge fee with its asset
 * icon, and a provider icon that slides between two image views. update() sets the title parts at
 * once and pushes the option into a relay. While the view is attached, a subscription renders the
 * subtitle on the main thread, waits 400 ms, and animates only when the icon provider changed. The
 * two icon slots and the currentAnimation relay are state shared by that subscription, animate()
 * and the animation listeners. Detaching clears all of it, and attaching again replays the last
 * option.
 */
package io.dalledor.android.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.tunjid.androidx.core.text.color
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.getString
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.ReviewOfferedByItemBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.extensions.color
import io.dalledor.android.ui.components.R as ComponentsR
import io.dalledor.android.ui.components.extensions.PremiumExtensions
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.extensions.orQuestion
import java.util.concurrent.TimeUnit

class RateTradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Binds lazily to the views that init inflates into this layout, so the inflate must run
     * before the binding is first used.
     */
    private val binding by viewBinding { ReviewOfferedByItemBinding.bind(it) }
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps the latest option, so a subscription made in onAttachedToWindow still receives an
     * option passed to update() earlier, including after a detach and reattach.
     */
    private val options = BehaviorRelay.create<ReviewTrxModelUI.OfferedByOption>()
    /**
     * Holds the animation that is running, or None; it is set when an animation starts and reset
     * when the appear animation ends or the view detaches.
     */
    private val currentAnimation = BehaviorRelay.createDefault<Optional<Animation>>(None)
    /**
     * The two slots point at iconOffered or iconOfferedLast; both are null until the first
     * animate() and after a reset.
     */
    private var iconToDisappear: ImageView? = null
    private var iconToAppear: ImageView? = null

    private val colorSuccess = context.color(R.color.colorPrimary)
    private val colorLoading = context.color(R.color.colorNeutralSecondary)
    private val colorError = context.color(R.color.colorNoticeRegular)
    private val drawableWarning = context.drawable(ComponentsR.drawable.ic_warning_info)!!

    init {
        View.inflate(context,R.layout.review_offered_by_item,this)
    }

    /**
     * Walks the ContextWrapper chain through baseContext until it finds an Activity; returns null
     * when a context that is neither an Activity nor a wrapper ends the chain.
     */
    fun Context.activity(): Activity? {
        var context = this
        var result :Activity? = null
        while (result == null) {
            result = context as? Activity
            val contextWrapper = context as? ContextWrapper
            if (result == null) context = contextWrapper?.baseContext ?: break
        }
        return result
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeToAnimationEvents()
    }

    /**
     * Only the title and question parts are drawn here; the subtitle, badge, fee and icon are
     * drawn by the subscription, so they wait until the view is attached.
     */
    fun update(offeredByOption: ReviewTrxModelUI.OfferedByOption) {
        this.visible(true)
        options.accept(offeredByOption)

        binding.tvTitleOffer.setText(offeredByOption.title)
        binding.questionIcon
            .visible(offeredByOption.isQuestionVisible)
        // The icon's listener is set even when the icon is hidden.
        binding.questionIcon.setOnClickListener {
            offeredByOption.questionAction()
        }
        // The title gets a click listener only when the question icon is shown; otherwise any
        // listener set earlier is removed.
        binding.tvTitleOffer
            .takeIf { offeredByOption.isQuestionVisible }
            ?.setOnClickListener {
                offeredByOption.questionAction()
            } ?: binding.tvTitleOffer.setOnClickListener(null)
    }


    override fun onDetachedFromWindow() {
        iconToAppear = null
        iconToDisappear = null
        binding.iconOffered.clearAnimation()
        binding.iconOfferedLast.clearAnimation()
        compositeDisposable.clear()
        currentAnimation.accept(None)
        super.onDetachedFromWindow()
    }

    private fun subscribeToAnimationEvents() {
        // Because the currentAnimation branch passes only None, the pair always carries None, and
        // each return of the relay to None re-emits the latest option.
        val optionsDisposable = Observable.combineLatest(
            options.distinctUntilChanged { t1, t2 -> t1 == t2 },
            currentAnimation.filter { it.toNullable() == null },
            BiFunction { offeredByOption: ReviewTrxModelUI.OfferedByOption, currentAnimation: Optional<Animation> ->
                offeredByOption to currentAnimation
            }
        )
            .filter { it.second.toNullable() == null }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The subtitle is updated before the delay, so text changes show at once and only
                // the icon swap waits.
                updateSubtitle(it.first)
                it.first
            }
            .observeOn(Schedulers.io())
            .delay(400, TimeUnit.MILLISECONDS)
            .distinctUntilChanged() { item1, item2 ->
                item1.iconProvider == item2.iconProvider
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.iconProvider?.let { animate(it) }
            }

        compositeDisposable.add(optionsDisposable)

        // Set again at every attach; the gradient call below replaces this plain text.
        binding.tvFreeBadge.setText(R.string.free)
        with(PremiumExtensions) {
            binding.tvFreeBadge.setGradientText(getString(R.string.free), premiumBlueColors)
        }
    }

    private fun updateSubtitle(offeredByOption: ReviewTrxModelUI.OfferedByOption) {
        // Only a final offer gets the optional warning drawable and a subtitle click that calls
        // action with the title.
        if (offeredByOption.isFinalOffer) {
            val drawable = if (offeredByOption.showWarning) drawableWarning else null
            binding.tvSubtitleOffer.setDrawableRight(drawable, 20.dp)
            binding.tvSubtitleOffer.setOnClickListener {
                offeredByOption.action(offeredByOption.title)
            }
        }
        else{
            binding.tvSubtitleOffer.setDrawableRight(null, 20.dp)
            // An empty listener replaces whatever listener an earlier final offer set.
            binding.tvSubtitleOffer.setOnClickListener { }
        }

        binding.tvSubtitleOffer.setText(
            offeredByOption.value.colorValue(offeredByOption)
        )

        binding.tvFreeBadge.visible(offeredByOption.isFree)

        // The fee text and its icon are shown or hidden together, based only on whether
        // feeAssetName is non-null.
        binding.tvBridgeFee.visible(offeredByOption.feeAssetName != null)
        binding.iconBridgeFee.visible(offeredByOption.feeAssetName != null)

        offeredByOption.feeAssetName?.let {
            binding.tvBridgeFee.setText(offeredByOption.feeAssetName)

            // The fallback circle shows the first letter, so "USDC" gives "U"; an empty name gives
            // null, which goes through orQuestion.
            val circleDrawable = context.makeBuilderForCoverAddress(14f, false)
                .makeCircleWithText(
                    context,
                    offeredByOption.feeAssetName?.takeIf {
                        it.isNotEmpty()
                    }?.take(1).orQuestion(),
                    R.color.colorDivider
                )

            // The circle is used both while the icon loads and when it fails.
            GlideApp
                .with(this)
                .load(offeredByOption.feeAssetIcon)
                .placeholder(circleDrawable)
                .error(circleDrawable)
                .transform(RoundedCorners(context.dimen(ComponentsR.dimen.corner_circle)))
                .into(binding.iconBridgeFee)
        }

        // With no icon provider, both views are emptied and both slots cleared, so the next
        // animate() starts again from iconOffered with nothing to hide.
        if (offeredByOption.iconProvider == null) {
            iconToAppear = null
            iconToDisappear = null
            binding.iconOffered.visible(false)
            binding.iconOffered.setImageDrawable(null)
            binding.iconOfferedLast.visible(false)
            binding.iconOfferedLast.setImageDrawable(null)
        }
    }

    private fun String.colorValue(it: ReviewTrxModelUI.OfferedByOption): CharSequence {
        // Error wins over final offer, so an option that is both an error and a final offer gets
        // colorError; any other option gets colorLoading.
        val color = when {
            it.isError -> colorError
            it.isFinalOffer -> colorSuccess
            else -> colorLoading
        }
        return color(color)
    }

    /**
     * Runs on the main thread; it stops any animation in progress before the slots are rotated,
     * and fresh animation objects are built on each call.
     */
    private fun animate(url: String) {
        iconToAppear?.clearAnimation()
        iconToDisappear?.clearAnimation()

        setupIcons()
        val (animDisappear, animAppear) = setupAnimation()

        // On the first icon there is nothing to hide, so the new icon appears at once; otherwise
        // the old one slides out and its end listener starts the appear animation.
        if (iconToDisappear == null) {
            iconToAppear?.visibility = View.VISIBLE
            currentAnimation.accept(animAppear.toOptional())
            iconToAppear?.startAnimation(animAppear)
        } else {
            iconToDisappear?.visibility = View.VISIBLE
            currentAnimation.accept(animDisappear.toOptional())
            iconToDisappear?.startAnimation(animDisappear)
        }

        // setupIcons leaves iconToAppear non-null in every branch; the new image loads while the
        // old icon is still sliding out.
        GlideApp.with(this)
            .load(url)
            .thumbnail(0.2f)
            .transform(RoundedCorners(context.dimen(ComponentsR.dimen.gap_xxs)))
            .into(iconToAppear!!)
    }

    private fun setupAnimation(): Pair<Animation, Animation> {
        val animDisappear = AnimationUtils.loadAnimation(context, ComponentsR.anim.slide_out_up)
        val animAppear = AnimationUtils.loadAnimation(context, ComponentsR.anim.slide_in)

        animAppear.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            // Resetting to None lets the subscription send the latest option again, so an option
            // that arrived during the animation is handled next.
            override fun onAnimationEnd(animation: Animation?) {
                iconToAppear?.clearAnimation()
                animAppear.setAnimationListener(null)
                currentAnimation.accept(None)
            }

            override fun onAnimationStart(animation: Animation?) {}
        })

        animDisappear.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            // The listeners read the slot fields when the animation ends, so they act on whichever
            // views are in the slots at that time.
            override fun onAnimationEnd(animation: Animation?) {
                iconToDisappear?.clearAnimation()
                iconToDisappear?.visibility = View.GONE
                animDisappear.setAnimationListener(null)
                iconToAppear?.visibility = View.VISIBLE
                currentAnimation.accept(animAppear.toOptional())
                iconToAppear?.startAnimation(animAppear)
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
        return Pair(animDisappear, animAppear)
    }

    private fun setupIcons() {
        // Slots go through three states: (null, null) gives appear=iconOffered; then
        // appear=iconOfferedLast with disappear=iconOffered; after that, each call swaps the two,
        // so the views take turns.
        when {
            iconToAppear == null && iconToDisappear == null -> {
                iconToAppear = binding.iconOffered
            }
            iconToAppear != null && iconToDisappear == null -> {
                iconToDisappear = iconToAppear
                iconToAppear = binding.iconOfferedLast
            }
            else -> {
                // swap the two icons
                val previousAppear = iconToAppear
                iconToAppear = iconToDisappear
                iconToDisappear = previousAppear
            }
        }
    }
}
