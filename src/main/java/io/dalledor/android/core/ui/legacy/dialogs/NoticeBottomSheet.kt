/*
 * Shows a bottom sheet with a title, text, an optional icon and two buttons, and reports a tap on
 * the action button to the activity. show stores the strings, the icon and a caller-chosen result
 * key in the arguments, and onViewCreated applies them and wires the buttons. The skip button only
 * dismisses. The action button first posts a result whose bundle maps that key to true.
 */
package io.dalledor.android.core.ui.legacy.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.WarningInfoBsBinding

class NoticeBottomSheet : RoundedBottomSheet() {

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            text: String,
            skipButtonText: String,
            actionButtonText: String,
            iconRes: Int? = null,
            positiveKeyExtra: String,
        ) {
            // Only one sheet with this tag is added at a time. Committing with state loss allowed
            // lets the call succeed even after the host saved its state.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                fragmentManager.beginTransaction()
                    .add(
                        NoticeBottomSheet().apply {
                            // A null iconRes is stored as a null value, which getInt later reads
                            // back as the -1 default.
                            arguments = bundleOf(
                                TITLE to title,
                                TEXT to text,
                                SKIP_BUTTON_TEXT to skipButtonText,
                                ACTION_BUTTON_TEXT to actionButtonText,
                                KEY_ICON to iconRes,
                                POSITIVE_KEY_EXTRA to positiveKeyExtra,
                            )
                        },
                        TAG
                    ).commitAllowingStateLoss()
            }
        }

        private const val TAG = "NoticeBottomSheet"

        private const val TITLE = "TITLE"
        private const val TEXT = "TEXT"
        private const val SKIP_BUTTON_TEXT = "SKIP_BUTTON_TEXT"
        private const val ACTION_BUTTON_TEXT = "ACTION_BUTTON_TEXT"
        private const val KEY_ICON = "ICON"
        private const val POSITIVE_KEY_EXTRA = "POSITIVE_KEY_EXTRA"
    }

    private val binding by viewBinding(WarningInfoBsBinding::bind)

    override val launchExpanded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.warning_info_bs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = arguments?.getString(TITLE)
        binding.text.text = arguments?.getString(TEXT)
        binding.skipButton.text = requireArguments().getString(SKIP_BUTTON_TEXT)
        binding.actionButton.text = requireArguments().getString(ACTION_BUTTON_TEXT)
        val iconRes = requireArguments().getInt(KEY_ICON, -1)

        // A passed icon replaces the layout's default sizing, padding and background with a 24dp
        // image on a transparent background.
        if (iconRes != -1) {
            binding.icon.layoutParams =
                (binding.icon.layoutParams as ViewGroup.LayoutParams).apply {
                    width = 24.dp
                    height = 24.dp
                }
            binding.icon.setPadding(0.dp, 0.dp, 0.dp, 0.dp)
            binding.icon.setBackgroundColor(requireContext().color(android.R.color.transparent))
            binding.icon.setImageResource(iconRes)
        }

        binding.skipButton.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            val supportFragmentManager = requireActivity().supportFragmentManager
            // The result goes to the activity's fragment manager under a fixed request key, so a
            // listener must be registered there for that key. For positiveKeyExtra = "confirm" the
            // bundle holds confirm = true. show requires positiveKeyExtra, so the non-null
            // assertion holds for sheets created through it.
            supportFragmentManager.setFragmentResult(
                "BOTTOMSHEET_EXTRA_KEY",
                bundleOf(
                    requireArguments().getString(POSITIVE_KEY_EXTRA)!! to true
                )
            )

            dismiss()
        }
    }
}
