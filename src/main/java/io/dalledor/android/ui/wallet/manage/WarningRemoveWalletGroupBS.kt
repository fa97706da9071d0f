package io.dalledor.android.ui.wallet.manage

import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.inflate
import io.dalledor.android.databinding.WarningRemoveWalletGroupBsBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.ui.components.GlideChip
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.legacy.utils.Blockies

class WarningRemoveWalletGroupBS : RoundedBottomSheet() {

    companion object {
        const val POSITIVE_KEY_EXTRA = "POSITIVE_KEY_EXTRA"
        const val TAG = "WarningRemoveWalletGroupBS"

        private const val ADDRESSES = "ADDRESSES"
        private const val KEY_BUTTON_TITLE = "BUTTON_TITLE"
        private const val KEY_CHIP_TITLE = "CHIP_TITLE"

        fun show(
            fragmentManager: FragmentManager,
            addresses: List<Parcelable>,
            titleRes: Int = R.string.warning_remove_group_title,
            subtitleRes: Int = R.string.warning_remove_subtitle,
            buttonTitleRes: Int = R.string.yes_remove,
            chipTitle: Int = R.string.wallets_to_remove,
            positiveKeyExtra: String
        ) {
            // Does nothing if a sheet with this tag is already attached, so repeated taps cannot
            // stack two sheets.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                WarningRemoveWalletGroupBS().apply {
                    arguments = bundleOf(
                        ADDRESSES to ArrayList(addresses),
                        "TITLE" to titleRes,
                        "SUBTITLE" to subtitleRes,
                        KEY_BUTTON_TITLE to buttonTitleRes,
                        POSITIVE_KEY_EXTRA to positiveKeyExtra,
                        KEY_CHIP_TITLE to chipTitle
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }

    private val binding by viewBinding(
        WarningRemoveWalletGroupBsBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.warning_remove_wallet_group_bs,
            container,
            false
        )
    }

    /**
     * Reads everything from the arguments bundle, so the sheet rebuilds the same after recreation;
     * every key read here must be set by show().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            title.text = getString(getTitle())
            text.text = getString(getSubtitle())
            skipButton.text = getString(R.string.back)
            chipTitle.text = getString(getChipTitle())
            actionButton.text = getString(getButtonTitle())
        }

        binding.skipButton.setOnClickListener {
            dismiss()
        }

        binding.closeIcon.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            // The result goes to the activity's fragment manager under a fixed request key, with
            // the caller's key mapped to true; a listener must be registered there with that
            // request key. show() always sets the key, so the non-null assertion holds.
            requireActivity().supportFragmentManager.setFragmentResult(
                "BOTTOMSHEET_EXTRA_KEY",
                bundleOf(
                    requireArguments().getString(POSITIVE_KEY_EXTRA)!! to true
                )
            )
            dismiss()
        }

        // API 33 added the typed getter; older versions fall back to the unchecked generic call.
        val addresses = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelableArrayList(
                ADDRESSES,
                AccountShortUIItem::class.java
            )
        } else {
            requireArguments().getParcelableArrayList<AccountShortUIItem>(
                ADDRESSES
            )
        }

        // A missing list adds no chips. The list was stored as Parcelable, so each item must in
        // fact be an AccountShortUIItem.
        addresses?.forEach { item ->
            val blockies = BitmapDrawable(
                resources,
                Blockies.createUncroppedIcon(with(AddressUtil) { item.address.lowercaseAddress() })
            )
            val chip = binding.walletChipSection
                .inflate(R.layout.warning_chip_item) as GlideChip

            chip.text = item.address
            chip.chipIconSize = 24.dp.toFloat()
            binding.walletChipSection.addView(chip)
            chip.setIconUrl(item.dtoUi.url, blockies)
        }

        // Expanding must wait for the first layout, when the dialog's sheet container exists; the
        // listener removes itself so this setup runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // A peek height of zero means the sheet has no collapsed resting height
                    // between expanded and hidden.
                    peekHeight = 0
                    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            // Close the sheet once it has been dragged almost fully down
                            if (slideOffset <= 0.15f) {
                                bottomSheetDialog.dismiss()
                            }
                        }

                        override fun onStateChanged(
                            bottomSheet: View,
                            newState: Int
                        ) {
                        }
                    })
                }
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Returns 0 if the key is absent, which getString() cannot resolve; show() always sets all
     * four resource keys.
     */
    private fun getTitle(): Int {
        return requireArguments().getInt("TITLE")
    }

    private fun getSubtitle(): Int {
        return requireArguments().getInt("SUBTITLE")
    }

    private fun getButtonTitle(): Int {
        return requireArguments().getInt(KEY_BUTTON_TITLE)
    }

    private fun getChipTitle(): Int {
        return requireArguments().getInt(KEY_CHIP_TITLE)
    }
}
