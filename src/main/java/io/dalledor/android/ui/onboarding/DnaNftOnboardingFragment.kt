/*
 * Builds a two-page onboarding pager. Each page is a single-page fragment that gets a styled title
 * (a plain first line, then a second line in the primary colour), a description and an image. The
 * pager adapter is built once per fragment instance, and each time the view is created again it is
 * attached to the new pager. A segmented progress bar gets one segment per adapter page, is linked
 * to the pager so taps move between pages, and is started. It is paused and unlinked when the view
 * is destroyed.
 */
package io.dalledor.android.ui.onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.text.toSpannable
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.databinding.FragmentDnaNftOnboardingBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.feature.onboarding.presentation.SectionsPagerAdapter
import io.dalledor.android.feature.onboarding.presentation.tappableViewPager
import javax.inject.Inject
import pt.tornelas.segmentedprogressbar.SegmentedProgressBarListener

class DnaNftOnboardingFragment : BaseFragment(), OnBoardingContainerMvpView, BackButtonListener {
    private val binding: FragmentDnaNftOnboardingBinding
        by viewBinding(FragmentDnaNftOnboardingBinding::bind)

    override val layoutRes = R.layout.fragment_dna_nft_onboarding

    /**
     * Outlives the view, so setUp checks isInitialized and builds the pages and adapter only on
     * the first view creation; later views reuse this adapter.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    @Inject
    lateinit var router: Router

    /**
     * Pause and unlink before super, so the bar stops driving a pager whose view is being torn
     * down.
     */
    override fun onDestroyView() {
        binding.segmentPB.pause()
        binding.segmentPB.tappableViewPager(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun finish() {
        activity?.finish()
    }

    /**
     * Always returns true, so the back press counts as handled and the router's exit does the
     * navigation.
     */
    override fun onBackPressed(): Boolean {
        router.exit()
        return true
    }

    /**
     * With a null colour the text is appended unstyled. Otherwise a ForegroundColorSpan covers
     * exactly the appended text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after it from
     * taking the colour. It needs an attached context because it calls requireContext.
     */
    private fun SpannableStringBuilder.appendWithColor(
        textString: String,
        @ColorRes color: Int?
    ): SpannableStringBuilder {
        return if (color == null) append(textString)
        else append(
            textString,
            ForegroundColorSpan(requireContext().color(color)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun setUp(view: View) {
        if (!::mSectionsPagerAdapter.isInitialized) {
            val fragmentList: ArrayList<Fragment> = arrayListOf()

            // The result reads "<colourless>\n<colourful>", and only the second line is coloured.
            val title = SpannableStringBuilder()
                .append(getString(R.string.dna_nft_onboarding_1_title_colourless) + "\n")
                .appendWithColor(
                    getString(R.string.dna_nft_onboarding_1_title_colourful),
                    R.color.colorPrimary
                )
            // Both pages pass 0 as the section number.
            fragmentList.add(
                DnaNftOnboardingSinglePageFragment.newInstance(
                    0,
                    getString(R.string.dna_nft_onboarding_1_description).toSpannable(),
                    R.drawable.dna_nft_onboarding_1,
                    title
                )
            )

            val title2 =
                SpannableStringBuilder()
                    .append(getString(R.string.dna_nft_onboarding_2_title_colourless) + "\n")
                    .appendWithColor(
                        getString(R.string.dna_nft_onboarding_2_title_colourful),
                        R.color.colorPrimary
                    )

            // The description ends with a coloured, clickable "read more" span that opens an
            // external URI. The page fragment sets LinkMovementMethod on the subtitle so that the
            // click reaches it.
            val description = SpannableStringBuilder()
                .append(getString(R.string.dna_nft_onboarding_2_description) + " ")
                .append(
                    getString(R.string.read_more).color(
                        requireContext().color(
                            R.color.colorPrimary
                        )
                    ).click {
                        requireContext().launchUri("https://go.walletapp.example/dna")
                    }
                )

            fragmentList.add(
                DnaNftOnboardingSinglePageFragment.newInstance(
                    0,
                    description,
                    R.drawable.dna_nft_onboarding_2,
                    title2
                )
            )

            val stringValues = arrayListOf("", "", "", "")

            mSectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager, fragmentList, stringValues)

            binding.onboardingViewPager.currentItem = 1
        }

        binding.onboardingViewPager.adapter = mSectionsPagerAdapter
        // A limit of 2 covers the one other page, so neither page fragment is destroyed while
        // swiping.
        binding.onboardingViewPager.offscreenPageLimit = 2

        binding.segmentPB.tappableViewPager(
            binding.onboardingViewPager
        )
        // Taken from the adapter so the bar has one segment per page, which is 2 here.
        binding.segmentPB.segmentCount =
            mSectionsPagerAdapter.count

        binding.segmentPB.listener =
            object : SegmentedProgressBarListener {
                override fun onPage(oldPageIndex: Int, newPageIndex: Int) {}

                override fun onFinished() {
                    // Detach and re-attach the view pager to reset tap handling
                    binding.segmentPB.tappableViewPager(
                        null
                    )
                    binding.segmentPB.tappableViewPager(
                        binding.onboardingViewPager
                    )
                }
            }

        // Started last, once the segment count, the pager link and the listener are in place.
        binding.segmentPB.start()
    }

    companion object {
        /**
         * This is a getter, so each read creates a new fragment with an empty arguments bundle.
         */
        val newInstance
            get() = DnaNftOnboardingFragment().apply {
                arguments = Bundle()
            }
    }
}
