/*
 * Runs a four-page onboarding carousel in which a segmented progress bar, tied to a view pager,
 * moves through the pages on timers, and turns user input into actions for an MVI view model.
 * setUp builds the PlaceholderFragment pages and the adapter, links the bar to the pager, and
 * installs a listener. That listener's onPage starts the new page's animation, resets the old one,
 * preloads the next one and reports passed steps, while onFinished reports that the carousel is
 * done. onDestroyView undoes this wiring before the view is torn down. View model side effects
 * open the add-wallet bottom sheet, and every back press becomes an action.
 */
package io.dalledor.android.feature.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.feature.onboarding.R
import io.dalledor.android.feature.onboarding.databinding.FragmentOnboardingContainerBinding
import io.dalledor.android.feature.onboarding.portSegmentedProgressBar.tappableViewPager
import io.dalledor.android.feature.onboarding.state.OnboardingState
import io.dalledor.android.feature.onboarding.state.OnboardingUIState
import io.dalledor.android.navigation.AddAccountScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject
import pt.tornelas.segmentedprogressbar.SegmentedProgressBarListener
import timber.log.Timber

class OnBoardingContainerFragment :
    BaseMVIFragment<OnboardingState, OnboardingSideEffect, OnboardingUIState, OnboardingAction, OnboardingViewModel>(),
    BackButtonListener {
    companion object {
        fun getNewInstance(): OnBoardingContainerFragment = OnBoardingContainerFragment()
    }

    override val layoutRes: Int = R.layout.fragment_onboarding_container
    private val binding by viewBinding(FragmentOnboardingContainerBinding::bind)
    override val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    @Inject
    lateinit var addAccountScreens: AddAccountScreens

    @Inject
    lateinit var router: Router

    /**
     * Turns on a transparent status bar before the view is inflated; onDestroyView turns it off
     * again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (requireActivity() as BaseActivity).transparentStatusBar(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onDestroyView() {
        // Replaces the adapter with one that holds no fragments, so this field no longer
        // references the page instances built in setUp.
        mSectionsPagerAdapter = SectionsPagerAdapter(
            childFragmentManager,
            ArrayList(),
            arrayListOf("", "", "", "")
        )
        (requireActivity() as BaseActivity).transparentStatusBar(false)
        // Pauses the bar's timer and detaches the pager and listener, so taps and segment
        // callbacks no longer reach this view or fragment once the view is destroyed.
        binding.segmentPB.pause()
        binding.segmentPB.tappableViewPager(null)
        binding.segmentPB.setListener(null)
        super.onDestroyView()
    }

    override fun onSideEffect(sideEffect: OnboardingSideEffect) {
        when (sideEffect) {
            OnboardingSideEffect.ShowAddWalletBottomSheet -> {
                addAccountScreens.ShowAddWalletBottomSheet(
                    childFragmentManager,
                    AddWalletMode.ADD_WALLET
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        action(OnboardingAction.BackPressed)
        // Returning true marks the press as consumed here, and the view model decides what the
        // press does.
        return true
    }

    private fun onCreateWalletClicked() {
        // currentItem is zero-based, so pressing on the first page reports step 1 before the
        // create-wallet intent.
        action(OnboardingAction.PassedStep(binding.onboardingViewPager.currentItem + 1))
        action(OnboardingAction.CreateNewWalletClicked)
    }

    private fun preloadNextAnimation(newPageIndex: Int, fragments: ArrayList<Fragment>) {
        // Preloads only when a next page exists: with 4 pages, index 2 preloads fragments[3] and
        // index 3 does nothing.
        if (newPageIndex < (mSectionsPagerAdapter.count - 1)) {
            val nextFragment = fragments[newPageIndex + 1]
            if (nextFragment is PlaceholderFragment && nextFragment.isAdded) {
                nextFragment.preLoadAnimation()
            }
        }
    }

    override fun setUp(view: View) {
        applyBottomToRootView(binding.mainContent)
        val fragments = arrayListOf<Fragment>()
        fragments.add(PlaceholderFragment.newInstance(0))
        fragments.add(PlaceholderFragment.newInstance(1))
        fragments.add(PlaceholderFragment.newInstance(2))
        fragments.add(PlaceholderFragment.newInstance(3))

        mSectionsPagerAdapter =
            SectionsPagerAdapter(
                childFragmentManager,
                fragments,
                arrayListOf("", "", "", "")
            )

        binding.onboardingViewPager.adapter = this.mSectionsPagerAdapter
        // A limit equal to the page count keeps the other pages attached, so the fragments in the
        // list stay added when the listener calls into them.
        binding.onboardingViewPager.offscreenPageLimit = fragments.size

        binding.createNewWallet.capitalzeText()
        binding.addExistingWalletButton.capitalzeText()

        binding.createNewWallet.setOnClickListener {
            onCreateWalletClicked()
        }

        binding.addExistingWalletButton.setOnClickListener {
            viewModel.handle(OnboardingAction.AddExistingWalletClicked)
        }

        binding.segmentPB.tappableViewPager(binding.onboardingViewPager)

        binding.segmentPB.apply {
            this.setSegmentCount(mSectionsPagerAdapter.count)
            // One time per segment, in page order; the list length matches the segment count of 4.
            this.setTimeSegments(listOf(4100L, 5800L, 5275L, 5875L))
            this.setListener(object : SegmentedProgressBarListener {
                // Set when the last segment completes and read in onPage, which restarts the bar
                // when the user returns to page 0.
                var isFinished = false
                override fun onFinished() {
                    isFinished = true
                    // Reports the page count, 4, as the passed step.
                    action(OnboardingAction.PassedStep(mSectionsPagerAdapter.count))
                    // Detaches and then reattaches the pager, which rebuilds the tap link after
                    // the bar has finished.
                    binding.segmentPB.tappableViewPager(null)
                    binding.segmentPB.tappableViewPager(binding.onboardingViewPager)
                }

                override fun onPage(oldPageIndex: Int, newPageIndex: Int) {
                    Timber.tag("Onborading").d("On page called $oldPageIndex $newPageIndex")
                    // Acts only when the pager already shows the page the bar moved to and
                    // oldPageIndex is not -1; in every other case it only preloads the next page.
                    if (binding.onboardingViewPager.currentItem == newPageIndex && oldPageIndex != -1) {
                        var newPageFragment: PlaceholderFragment? = null
                        var oldPageFragment: PlaceholderFragment? = null
                        newPageFragment = fragments[newPageIndex] as? PlaceholderFragment
                        if (oldPageIndex != newPageIndex) {
                            oldPageFragment = fragments[oldPageIndex] as? PlaceholderFragment
                            // Resets the Lottie view of the page being left, but only when the
                            // page actually changed.
                            oldPageFragment?.resetLottieVisibility()
                        }
                        preloadNextAnimation(newPageIndex, fragments)

                        val currentFragment = fragments[newPageIndex]
                        if (currentFragment is PlaceholderFragment && currentFragment.isAdded) {
                            currentFragment.preLoadAnimation()
                        }

                        // Page 0 starts only after its animation has loaded, and other pages
                        // always start; for example, going back to page 0 before it loads skips
                        // the start.
                        if ((newPageIndex == 0 && newPageFragment?.isAnimationLoaded == true) || newPageIndex != 0) {
                            newPageFragment?.startAnimation()
                        }

                        if (isFinished && newPageIndex == 0) {
                            isFinished = false
                            // After a finished run, reaching page 0 rewinds the bar to the first
                            // segment.
                            binding.segmentPB.reset()
                            binding.segmentPB.setPosition(0)
                        }

                        // Staying on the second-to-last page restarts the progress bar from that segment
                        with(newPageIndex) {
                            when (newPageIndex) {
                                mSectionsPagerAdapter.count - 2 -> {
                                    // With 4 pages, this fires at index 2 when both the old and
                                    // new index are 2, and rewinds the bar to segment 2.
                                    if (oldPageIndex == mSectionsPagerAdapter.count - 2 &&
                                        newPageIndex == mSectionsPagerAdapter.count - 2
                                    ) {
                                        isFinished = false
                                        binding.segmentPB.reset()
                                        binding.segmentPB.setPosition(2)
                                    }
                                }
                            }
                        }

                        // Reports the page just left as a one-based step: moving from page 1 to
                        // page 2 sends PassedStep(2).
                        action(OnboardingAction.PassedStep(oldPageIndex + 1))
                    } else {
                        preloadNextAnimation(newPageIndex, fragments)
                    }
                }
            })
            // Starts the timers after the segment count, times and listener are set, so the first
            // onPage and onFinished calls reach this listener.
            this.start()
        }
    }
}
