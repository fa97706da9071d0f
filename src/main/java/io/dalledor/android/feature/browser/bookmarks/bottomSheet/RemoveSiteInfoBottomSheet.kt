/*
 * Shows a confirmation bottom sheet for removing one bookmarked site, and reports that site's real
 * URL back as a fragment result. The companion's show puts the DappUI into the arguments as JSON,
 * and onViewCreated decodes it, fills in the title and icon, and wires up the buttons. The sheet
 * never deletes anything itself; the removal is left to whichever listener receives the result.
 */
package io.dalledor.android.feature.browser.bookmarks.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.context
import io.dalledor.android.core.ui.extensions.dimen
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.feature.browser.bookmarks.R
import io.dalledor.android.feature.browser.bookmarks.databinding.BrowserHomeRemoveSiteBsBinding
import io.dalledor.android.ui.components.legacy.extensions.makeBuilderForCoverAddress
import io.dalledor.android.ui.components.legacy.extensions.makeCircleWithText
import io.dalledor.android.ui.components.models.SiteInfoUI

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class RemoveSiteInfoBottomSheet : RoundedBottomSheet() {

    private val binding by viewBinding(BrowserHomeRemoveSiteBsBinding::bind)

    companion object {

        private const val TAG = "RemoveSiteInfoBottomSheet"
        private const val KEY_BOOKMARK = "BOOKMARK"

        internal fun show(fragmentManager: FragmentManager, dappUI: SiteInfoUI.DappUI) {
            // Does nothing if a sheet with this tag is already attached, so repeated taps don't
            // stack duplicate sheets.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                RemoveSiteInfoBottomSheet()
                    .apply {
                        // The model travels as a JSON string, so SiteInfoUI.DappUI must be
                        // serializable with kotlinx.serialization.
                        arguments = bundleOf(KEY_BOOKMARK to Json.encodeToString(dappUI))
                    }
                    .show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.browser_home_remove_site_bs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or a null decode closes the sheet and returns early, which is why
        // bookmark is non-null from here on.
        val bookmark = requireArguments().getString(KEY_BOOKMARK)
            ?.let { Json.decodeFromString<SiteInfoUI.DappUI?>(it) }
            ?: run {
                dismiss()
                return
            }

        with(binding) {
            title.text = bookmark.title

            // The placeholder is a circle showing the title's first character; take(1) on an empty
            // title yields an empty string rather than throwing.
            val iconPlaceholder = requireContext()
                .makeBuilderForCoverAddress(14f, false)
                .makeCircleWithText(
                    requireContext(),
                    bookmark.title.take(1),
                    R.color.colorDivider,
                )

            // The same placeholder is used while loading and on error, so a broken icon URL still
            // shows the initial.
            GlideApp.with(root)
                .load(bookmark.iconUrl)
                .placeholder(iconPlaceholder)
                .error(iconPlaceholder)
                .transform(RoundedCorners(requireContext().dimen(R.dimen.corner_xs)))
                .into(icon)

            with(positiveButton) {
                capitalzeText()
                setOnClickListener {
                    // The result is set before dismiss. A listener must be registered under
                    // BOTTOMSHEET_EXTRA_KEY and must read the URL from REMOVE_GROUP_KEY.
                    setFragmentResult(
                        "BOTTOMSHEET_EXTRA_KEY",
                        bundleOf("REMOVE_GROUP_KEY" to bookmark.realUrl),
                    )
                    dismiss()
                }
            }

            cancelButton.setOnClickListener { dismiss() }
        }
    }
}
