/*
 * Shows a rounded bottom sheet menu for a single asset with share and report actions. newInstance
 * puts the address and name into the arguments bundle. onViewCreated shows the name in the header
 * and wires both buttons; each passes the address to the listener and then dismisses the sheet.
 * The listener is a plain field set by the caller, so any new instance needs it set again, and
 * while it is null a click only dismisses.
 */
package io.dalledor.android.ui.explore.assets.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.setDrawableLeft
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.FragmentAssetMenuBsBinding
import io.dalledor.android.extensions.drawable

class MenuAssetBottomSheet : RoundedBottomSheet() {
    val binding by viewBinding(FragmentAssetMenuBsBinding::bind)

    /**
     * If the arguments or the key are missing, this falls back to an empty string rather than
     * null, so listeners always receive a String.
     */
    private val addressArg: String
        get() = arguments?.getString(ADDRESS_KEY) ?: ""

    private val nameArg: String?
        get() = arguments?.getString(NAME_KEY)

    var listener: Listener? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_asset_menu_bs, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view bound as address shows the name argument, and its right drawable is cleared.
        binding.address.text = nameArg
        binding.address.setDrawableRight(null)
        binding.shareButton.visible(true)
        binding.shareButton.setOnClickListener {
            listener?.onShareClicked(addressArg)
            dismiss()
        }

        // The layout's removeButton is turned into a report action by swapping its text and left
        // icon; when the sheet is detached, context is null and null is passed.
        binding.removeButton.setText(R.string.report_asset)
        binding.removeButton.setDrawableLeft(context?.drawable(R.drawable.ic_report_asset))
        binding.removeButton.setOnClickListener {
            listener?.onReportClicked(addressArg)
            dismiss()
        }
    }

    companion object {
        private const val ADDRESS_KEY = "ADDRESS_KEY"
        private const val NAME_KEY = "NAME_KEY"
        /**
         * The keys written here are the same ones the getters above read, so the values survive
         * the framework restoring the arguments.
         */
        fun newInstance(address: String, name: String): MenuAssetBottomSheet {
            val sheet = MenuAssetBottomSheet()
            val args = Bundle()
            args.putString(ADDRESS_KEY, address)
            args.putString(NAME_KEY, name)
            sheet.arguments = args
            return sheet
        }
    }

    interface Listener {
        fun onShareClicked(address: String)
        fun onReportClicked(address: String)
    }
}
