/*
 * A confirmation sheet whose layout is inflated in onCreateView and filled in onViewCreated, where
 * the texts and click handlers are set. Back and the close icon only dismiss it, with no result.
 * Confirm first posts the result to the activity's fragment manager and then dismisses. A listener
 * therefore has to be registered on that manager, not on a parent fragment's child manager.
 */
package io.dalledor.android.ui.wallet.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.databinding.WarningEraseAllDataBsBinding

/**
 * First warning before erasing all data; going on sends "ERASE_ALL_DATA_POSITIVE_KEY" under the
 * activity's "BOTTOMSHEET_EXTRA_KEY" result, as WarningRemoveWalletGroupBS does with its key.
 */
class WarningEraseAllDataBS : RoundedBottomSheet() {

    /**
     * The delegate binds the view already returned by onCreateView, so binding is usable only from
     * onViewCreated on.
     */
    private val binding by viewBinding(WarningEraseAllDataBsBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.warning_erase_all_data_bs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = getString(R.string.erase_all_data_confirmation)
            skipButton.text = getString(R.string.back)
            actionButton.text = getString(R.string.confirm)
            skipButton.setOnClickListener { dismiss() }
            closeIcon.setOnClickListener { dismiss() }
            actionButton.setOnClickListener {
                // The result is set before dismiss, so a listener registered on the activity's
                // manager under this request key still gets it as the sheet closes.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "BOTTOMSHEET_EXTRA_KEY",
                    bundleOf(POSITIVE_KEY to true)
                )
                dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "WarningEraseAllDataBS"
        private const val POSITIVE_KEY = "ERASE_ALL_DATA_POSITIVE_KEY"

        fun show(fragmentManager: FragmentManager) {
            // When a sheet is already found under TAG, no second one is added.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                WarningEraseAllDataBS().show(fragmentManager, TAG)
            }
        }
    }
}
