/*
 * Shows one onboarding page, where the page number stored in the arguments picks one of four
 * Lottie raw resources and one of four titles. preLoadAnimation loads the composition
 * asynchronously. startAnimation plays it only after that load; called earlier, it sets a pending
 * flag that the load listener or onResume later acts on. Page 0 loads and plays itself when its
 * view is created, while other pages do so only when these methods are called on them. On the last
 * page a second animation view takes over when the first animation ends.
 */
package io.dalledor.android.feature.onboarding.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask

import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.feature.onboarding.R
import io.dalledor.android.feature.onboarding.databinding.FragmentOnboardingSinglePageBinding

/**
 * A single onboarding page showing a Lottie animation and a title.
 */
class PlaceholderFragment : Fragment() {

    /**
     * Tied to the fragment's view, so it is usable only between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(FragmentOnboardingSinglePageBinding::bind)

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "section_number"

        /**
         * Returns a new instance of this fragment for the given section number.
         */
        fun newInstance(sectionNumber: Int): PlaceholderFragment {
            // The number goes into arguments so that index can still be read when the framework
            // recreates the fragment.
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }

    /**
     * Zero-based position into onboarding and titles; a value outside 0..3 makes onViewCreated
     * throw when it looks up the title.
     */
    val index: Int
        get() = requireArguments().getInt(ARG_SECTION_NUMBER)

    /**
     * Set when startAnimation runs before the composition has loaded; whichever of the load
     * listener or onResume serves it clears it first.
     */
    private var attemptToPlayAnimationBeforeLoad: Boolean = false

    /**
     * Once true, preLoadAnimation returns at once and startAnimation is allowed to play.
     */
    var isAnimationPreLoaded: Boolean = false
    var isAnimationLoaded: Boolean = false

    /**
     * Same order as titles; with four entries, index 3 is the last page, which gets the two-view
     * animation.
     */
    private val onboarding = mutableListOf(
        R.raw.onboarding_1,
        R.raw.onboarding_2,
        R.raw.onboarding_3,
        R.raw.onboarding_4
    )

    private val titles = mutableListOf(
        R.string.onboarding_1_title,
        R.string.onboarding_2_title,
        R.string.onboarding_3_title,
        R.string.onboarding_4_title
    )

    private var animatorListenerAdapter: AnimatorListenerAdapter? = null

    private var lottieTask: LottieTask<LottieComposition>? = null
    /**
     * Pending load from the latest preLoadAnimation call; onDestroyView detaches
     * lottieLoadedListener from it.
     */
    private var lottieCompositionTask: LottieTask<LottieComposition>? = null
    private var lottieListener: LottieListener<LottieComposition>? = null
    private var lottieLoadedListener: LottieListener<LottieComposition>? = null

    /**
     * Rewinds to frame 0 only when playing, leaving a stopped animation's frame as it is.
     */
    private fun pauseAnimationIfNeeded() {
        if (binding.lottieAnimation.isAnimating) {
            binding.lottieAnimation.pauseAnimation()
            binding.lottieAnimation.progress = 0f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_single_page, container, false)
    }

    override fun onDestroyView() {
        lottieTask?.removeListener(lottieListener)
        lottieTask = null
        lottieListener = null

        lottieCompositionTask?.removeListener(lottieLoadedListener)
        binding.lottieAnimation.removeAllAnimatorListeners()
        binding.lottieAnimation.removeAnimatorListener(animatorListenerAdapter)
        animatorListenerAdapter = null
        super.onDestroyView()
    }

    /**
     * Re-requests the load and playback for page 0 when a start was requested before its
     * composition arrived.
     */
    override fun onResume() {
        if (attemptToPlayAnimationBeforeLoad && index == 0) {
            attemptToPlayAnimationBeforeLoad = false
            preLoadAnimation {
                startAnimation()
            }
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (index == 0) {
            preLoadAnimation {
                startAnimation()
            }

            isAnimationLoaded = true
        }

        binding.chainButtons.visible(false)
        binding.title.setText(titles[index])
    }

    /**
     * Until a load succeeds, each call starts a new task and replaces lottieLoadedListener.
     * Results arriving after the view is gone are ignored. Given a callback, the callback alone
     * decides what plays; without one, a pending start request is served here.
     */
    fun preLoadAnimation(afterPreload: (() -> Unit)? = null) {
        if (isAnimationPreLoaded) return

        lottieCompositionTask = LottieCompositionFactory.fromRawRes(requireContext(), onboarding[index])
        val listener = LottieListener<LottieComposition> { composition ->
            if (!this.isAdded || this.view == null) return@LottieListener
            isAnimationPreLoaded = true
            binding.lottieAnimation.setComposition(composition)
            afterPreload?.invoke()
            if (afterPreload == null && attemptToPlayAnimationBeforeLoad) {
                attemptToPlayAnimationBeforeLoad = false
                startAnimation()
            }
        }
        lottieLoadedListener = listener
        lottieCompositionTask?.addListener(listener)
    }

    /**
     * After 100 ms, the last page goes back to its first view at frame 0, so startAnimation can
     * replay both stages.
     */
    fun resetLottieVisibility() {
        if (!isAdded) {
            return
        }

        // Delayed by 100 ms and skipped if the fragment or its view is gone when it fires.
        binding.root.postDelayed({
            if (!isAdded || view == null) return@postDelayed
            if (index == onboarding.lastIndex) {
                binding.lottieAnimation.visible(true)
                binding.lottieAnimation.pauseAnimation()
                binding.lottieAnimation.progress = 0f
                binding.lottieAnimation2.visible(false)
            } else {
                pauseAnimationIfNeeded()
            }
        }, 100)

    }

    /**
     * Does nothing while either view is animating. Example: on page 3 of four, lottieAnimation
     * plays and, when it ends, the listener hides it and plays lottieAnimation2.
     */
    fun startAnimation() {
        if (!isAnimationPreLoaded) {
            attemptToPlayAnimationBeforeLoad = true
            return
        }
        if (!binding.lottieAnimation.isAnimating && !binding.lottieAnimation2.isAnimating) {
            binding.lottieAnimation.playAnimation()
            if (index == onboarding.lastIndex) {
                binding.lottieAnimation.visible(true)
                binding.lottieAnimation2.visible(false)
                // Dropping the previous adapter first keeps only one hand-off listener on the view
                // across repeated starts.
                binding.lottieAnimation.removeAnimatorListener(animatorListenerAdapter)
                animatorListenerAdapter = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.lottieAnimation.visible(false)
                        binding.lottieAnimation2.visible(true)
                        binding.lottieAnimation2.playAnimation()
                    }
                }

                binding.lottieAnimation.addAnimatorListener(animatorListenerAdapter)
            }

            isAnimationLoaded = true
        }
    }
}
