/*
 * A bottom sheet that opens expanded and shows a chain-support disclaimer, with an optional import
 * action. Callers go through show, which adds the sheet under a fixed tag only when none is
 * present. The showImport flag travels in the fragment arguments to onViewCreated, which then sets
 * the title, subtitle and main button. Tapping the import button posts a fragment result with
 * KEY_CREATE_OR_IMPORT_CLICKED set to true and then dismisses the sheet.
 */
package io.dalledor.android.core.ui.legacy.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.R
import io.dalledor.android.core.ui.legacy.databinding.FragmentChainDisclaimerBsBinding

class ChainSupportDisclaimerBottomSheet : RoundedBottomSheet(){
    override val launchExpanded: Boolean = true

    private val binding by viewBinding(FragmentChainDisclaimerBsBinding::bind)

    companion object {
        private const val TAG = "ChainSupportDisclaimerBottomSheet"
        private const val KEY_SHOW_IMPORT = "SHOW_IMPORT"
        private const val KEY_BOTTOM_SHEET_EXTRA = "BOTTOMSHEET_EXTRA_KEY"
        const val KEY_CREATE_OR_IMPORT_CLICKED = "KEY_CREATE_OR_IMPORT_CLICKED"

        fun newInstance(showImport: Boolean = false) = ChainSupportDisclaimerBottomSheet().apply {
            // Keeping the flag in arguments means it is still there when the system recreates the
            // fragment.
            arguments = bundleOf(KEY_SHOW_IMPORT to showImport)
        }

        fun show(showImport: Boolean = false,
                 fragmentManager: FragmentManager) {
            // The tag check stops a second copy from being stacked, for example when show is
            // called twice in a row.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance(showImport).show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_chain_disclaimer_bs,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the sheet was built without arguments, so create it through
        // newInstance or show.
        val showImport = requireArguments().getBoolean(KEY_SHOW_IMPORT)
        // Without import mode the main button is hidden, and the close button is the only action.
        binding.mainButton.visible(showImport)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        if (showImport) {
            binding.title.text = getString(R.string.title_chain_import)
            binding.subtitle.text = getString(R.string.sibtitle_import_chain)
            binding.subtitle.visible(true)

            binding.mainButton.setText(R.string.import_to_dalledor_wallet)

            binding.mainButton.setOnClickListener {
                // The result is sent under KEY_BOTTOM_SHEET_EXTRA to whichever listener is
                // registered for that key.
                setFragmentResult(
                    KEY_BOTTOM_SHEET_EXTRA,
                    bundleOf(KEY_CREATE_OR_IMPORT_CLICKED to true)
                )
                dismiss()
            }
            binding.closeButton.visible(true)
            binding.closeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
