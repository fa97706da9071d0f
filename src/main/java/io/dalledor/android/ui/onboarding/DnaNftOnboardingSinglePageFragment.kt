/*
 * Shows one onboarding page: an image, a title and a subtitle, all read from its arguments bundle.
 * newInstance stores the values under private keys, and onViewCreated reads them back and binds
 * them to the views. The subtitle gets LinkMovementMethod so clickable spans in it respond to
 * taps.
 */
package io.dalledor.android.ui.onboarding

import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.databinding.FragmentDnaNftOnboardingSinglePageBinding

class DnaNftOnboardingSinglePageFragment : Fragment() {
    private val binding: FragmentDnaNftOnboardingSinglePageBinding
        by viewBinding(FragmentDnaNftOnboardingSinglePageBinding::bind)

    /**
     * Returns the section number stored by newInstance; Bundle.getInt gives 0 when the key is
     * absent.
     */
    fun getIndex(): Int {
        return requireArguments().getInt(ARG_SECTION_NUMBER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dna_nft_onboarding_single_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp(view)
    }

    private fun setUp(view: View) {
        // A missing image key yields 0 rather than failing.
        val image = requireArguments().getInt(ARG_IMAGE)
        // The !! means the fragment must be created through newInstance; a missing text argument
        // throws here.
        val subtitle: CharSequence =
            requireArguments().getCharSequence(ARG_SUBTITLE_TEXT)!!
        val title: CharSequence =
            requireArguments().getCharSequence(ARG_TITLE_FULL_TEXT)!!

        populateViews(view, image, title, subtitle)
    }

    private fun populateViews(
        view: View,
        @DrawableRes imageDrawable: Int,
        titleString: CharSequence,
        subtitleString: CharSequence
    ) {
        binding.dnaOnboardingImage.setImageResource(imageDrawable)
        // Without this, ClickableSpan in the subtitle, such as the read-more link, would not
        // receive taps.
        binding.dnaOnboardingSubtitle.movementMethod = LinkMovementMethod.getInstance()
        binding.dnaOnboardingSubtitle.text = subtitleString
        binding.dnaOnboardingTitle.text = titleString
    }

    companion object {
        /**
         * The fragment argument representing the section number for a fragment.
         */
        private const val ARG_SECTION_NUMBER = "ARG_SECTION_NUMBER"
        private const val ARG_SUBTITLE_TEXT = "ARG_SUBTITLE_TEXT"
        private const val ARG_IMAGE = "ARG_IMAGE"
        private const val ARG_TITLE_FULL_TEXT = "ARG_TITLE_FULL_TEXT"

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        fun newInstance(
            sectionNumber: Int,
            subtitleTextRes: Spannable,
            @DrawableRes imageRes: Int,
            fullTitleText: Spannable
        ): DnaNftOnboardingSinglePageFragment {
            val fragment =
                DnaNftOnboardingSinglePageFragment()
            val args = Bundle()
            args.putInt(ARG_SECTION_NUMBER, sectionNumber)
            // Stored with putCharSequence so setUp can read it back with getCharSequence under the
            // same key.
            args.putCharSequence(ARG_SUBTITLE_TEXT, subtitleTextRes)
            args.putInt(ARG_IMAGE, imageRes)
            args.putCharSequence(ARG_TITLE_FULL_TEXT, fullTitleText)
            fragment.arguments = args
            return fragment
        }
    }
}
