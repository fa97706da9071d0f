/*
 * Shows a bottom sheet with a title, linkified text and an optional icon, URL row and close
 * buttons. show packs every option into the fragment arguments under the private keys and shows
 * the sheet under a fixed tag. onViewCreated reads the same keys back to configure the bound
 * views. Nullable options are only stored when present, so the reading side detects their absence
 * by a -1 default, by containsKey or by a null string.
 */
package io.dalledor.android.core.ui.legacy.dialogs

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.CustomTabsOnClickListener
import io.dalledor.android.core.ui.extensions.linkifyUrl
import io.dalledor.android.core.ui.extensions.stripUnderlines
import io.dalledor.android.core.ui.extensions.tint
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.FragmentInfoBottomSheetBinding

class InfoBottomSheet : RoundedBottomSheet() {

    /**
     * Bound to the view returned by onCreateView, so it can be used from onViewCreated until that
     * view is destroyed.
     */
    private val binding by viewBinding(FragmentInfoBottomSheetBinding::bind)

    companion object {

        fun show(
            manager: FragmentManager,
            title: CharSequence,
            text: CharSequence,
            withIcon: Boolean = true,
            @DrawableRes icon: Int? = null,
            tint: Boolean = true,
            @ColorRes colorText: Int? = null,
            url: String? = null,
            isDividerVisible: Boolean = true,
            isIndicatorVisible: Boolean = true,
            isCloseButtonVisible: Boolean = false,
            isCloseActionButtonVisible: Boolean = false,
            closeActionButtonText: String = "",
            isCancellable: Boolean = true,
        ) {
            // While a sheet with this tag is attached, further calls do nothing and their
            // arguments are dropped.
            if (manager.findFragmentByTag(TAG) == null) {
                val sheet = InfoBottomSheet()
                val args = Bundle().apply {
                    putCharSequence(KEY_TITLE, title)
                    putCharSequence(KEY_TEXT, text)
                    putBoolean(KEY_ICON, withIcon)
                    putBoolean(KEY_TINT, tint)
                    putBoolean(KEY_INDICATOR_VISIBLE, isIndicatorVisible)
                    putBoolean(KEY_DIVIDER_VISIBLE, isDividerVisible)
                    putBoolean(KEY_CLOSE_BUTTON_VISIBLE, isCloseButtonVisible)
                    // An absent option leaves its key unwritten, and onViewCreated then keeps the
                    // layout's default title color and image.
                    colorText?.let { putInt(KEY_COLOR, it) }
                    icon?.let { putInt(KEY_ICON_RES, it) }
                    url?.let { putString(KEY_URL, it) }
                    putBoolean(KEY_CLOSE_ACTION_BUTTON_VISIBLE, isCloseActionButtonVisible)
                    putString(KEY_CLOSE_ACTION_BUTTON_TEXT, closeActionButtonText)
                }
                sheet.arguments = args
                // Set before show so the dialog knows whether a back press or an outside tap may
                // dismiss it.
                sheet.isCancelable = isCancellable
                sheet.show(manager, TAG)
            }
        }

        private const val TAG = "InfoBottomSheet"
        private const val KEY_URL = "URL"
        private const val KEY_TEXT = "TEXT"
        private const val KEY_TITLE = "TITLE"
        private const val KEY_COLOR = "COLOR"
        private const val KEY_TINT = "TINT"
        private const val KEY_ICON = "ICON"
        private const val KEY_ICON_RES = "ICON_RES"
        private const val KEY_INDICATOR_VISIBLE = "INDICATOR_VISIBLE"
        private const val KEY_DIVIDER_VISIBLE = "DIVIDER_VISIBLE"
        private const val KEY_CLOSE_BUTTON_VISIBLE = "CLOSE_BUTTON_VISIBLE"
        private const val KEY_CLOSE_ACTION_BUTTON_VISIBLE = "KEY_CLOSE_ACTION_BUTTON_VISIBLE"
        private const val KEY_CLOSE_ACTION_BUTTON_TEXT = "KEY_CLOSE_ACTION_BUTTON_TEXT"
    }

    override val launchExpanded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_info_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            icon.isVisible = requireArguments().getBoolean(KEY_ICON, true)
            if (!requireArguments().getBoolean(KEY_TINT)) {
                icon.tint(android.R.color.transparent)
            }

            // With colorText = null the key is missing, so getInt returns -1 and the title keeps
            // its layout color. Otherwise the resource id is resolved to a color through the
            // context.
            if (requireArguments().getInt(KEY_COLOR, -1) != -1) {
                title.setTextColor(requireContext().color(requireArguments().getInt(KEY_COLOR)))
            }

            // When no icon resource was passed, the layout's default image is kept.
            if (requireArguments().containsKey(KEY_ICON_RES)) {
                icon.setImageResource(requireArguments().getInt(KEY_ICON_RES))
            }
            title.text = arguments?.getCharSequence(KEY_TITLE)

            val textViewText = arguments?.getCharSequence(KEY_TEXT)
            // Wrapping the text in a spannable lets URL spans be attached with a listener built
            // from the context. LinkMovementMethod routes touches to those spans, and without it
            // the links would not respond.
            SpannableString(textViewText).also { spannable ->
                spannable.linkifyUrl(CustomTabsOnClickListener(requireContext()))
                text.setText(spannable, TextView.BufferType.SPANNABLE)
                text.movementMethod = LinkMovementMethod.getInstance()
            }

            // Runs after setText so it sees the spans that were just attached.
            text.stripUnderlines()
            divider2.isVisible = requireArguments().getBoolean(KEY_INDICATOR_VISIBLE, true)
            divider.isVisible = requireArguments().getBoolean(KEY_DIVIDER_VISIBLE, true)
            closeButton.isVisible = requireArguments().getBoolean(KEY_CLOSE_BUTTON_VISIBLE, false)

            // Close buttons allow state loss, so a tap that arrives after the host saved its state
            // still dismisses the sheet.
            closeButton.setOnClickListener { dismissAllowingStateLoss() }

            closeActionButton.isVisible =
                requireArguments().getBoolean(KEY_CLOSE_ACTION_BUTTON_VISIBLE, false)
            // With the default text the button gets an empty label, and it is shown only when its
            // flag was true.
            closeActionButton.text = requireArguments().getString(KEY_CLOSE_ACTION_BUTTON_TEXT)
            closeActionButton.setOnClickListener { dismissAllowingStateLoss() }

            val url = requireArguments().getString(KEY_URL)
            if (!url.isNullOrEmpty()) {
                // The URL row is revealed only for a non-empty URL, and the copy listener captures
                // this non-null local.
                val urlValue: String = requireArguments().getString(KEY_URL)!!
                this.urlContainer.visible(true)
                this.url.setText(urlValue)
                copyButton.setOnClickListener {
                    ClipboardExtensions.copyPlainText(requireContext(), "Url", urlValue)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.copied_text, urlValue),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Copying puts the URL on the clipboard, confirms it with a toast and then
                    // closes the sheet.
                    dismiss()
                }
            }
        }
    }
}
