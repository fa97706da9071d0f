package io.dalledor.android.ui.wc.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.databinding.BottomSheetConnectingToDappBinding

/**
 * Loader shown while a wc: URI is being paired; the container hides it in code once the session
 * proposal or an error arrives, and closing it by hand ends the attempt.
 */
class ConnectingToDAppBottomSheet : RoundedBottomSheet() {

    override val isDraggable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetConnectingToDappBinding.inflate(inflater, container, false).apply {
            title.text = getString(R.string.connecting_to_wallet, "")
            close.setImageResource(R.drawable.ic_close)
            close.setOnClickListener { dismissAllowingStateLoss() }
        }.root

    companion object {
        private const val TAG = "ConnectingToDAppBottomSheet"

        /** Null when the manager has already saved its state and nothing can be shown. */
        fun show(fragmentManager: FragmentManager): ConnectingToDAppBottomSheet? {
            if (fragmentManager.isStateSaved) return null
            return ConnectingToDAppBottomSheet().also { it.show(fragmentManager, TAG) }
        }
    }
}
