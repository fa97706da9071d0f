/*
 * An error sheet whose text comes from arguments that show puts in. onCreateView reads them with
 * requireArguments, so a sheet created without arguments throws there. show returns null and shows
 * nothing once the manager has saved its state, and otherwise returns the sheet it showed.
 */
package io.dalledor.android.ui.wc.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.databinding.BottomSheetUnableToConnectBinding

/**
 * Tells that a WalletConnect pairing failed; without a title the general connection error is
 * shown, and the subtitle only when one is given.
 */
class UnableToConnectBottomSheet : RoundedBottomSheet() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetUnableToConnectBinding.inflate(inflater, container, false).apply {
            val args = requireArguments()
            icon.setImageResource(R.drawable.ic_error)
            // A null title, e.g. from show(fm, null, "x"), falls back to the general connection
            // error.
            title.text = args.getString(EXTRA_TITLE) ?: getString(R.string.error_wc_connection_general)
            subtitle.text = args.getString(EXTRA_SUBTITLE)
            // With a null subtitle the view is hidden; an empty string keeps it visible but blank.
            subtitle.isVisible = args.getString(EXTRA_SUBTITLE) != null
        }.root

    companion object {
        private const val TAG = "UnableToConnectBottomSheet"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"

        fun show(fragmentManager: FragmentManager, title: String?, subtitle: String?): UnableToConnectBottomSheet? {
            if (fragmentManager.isStateSaved) return null
            return UnableToConnectBottomSheet().apply {
                // bundleOf keeps null entries, and getString later returns null for them, which
                // drives the fallbacks above.
                arguments = bundleOf(EXTRA_TITLE to title, EXTRA_SUBTITLE to subtitle)
            }.also { it.show(fragmentManager, TAG) }
        }
    }
}
