/*
 * Shows a confirmation prompt whose icon, title, subtitle and button text come from optional
 * resource IDs stored in the fragment arguments. newInstance writes only the IDs that are
 * non-null, along with the back-button flag. In onViewCreated, each getter returns -1 for a
 * missing key, and the view then keeps the layout's own text or hides the icon. The caller assigns
 * buttonAction after creating the sheet; the confirm button runs it and then dismisses the sheet.
 */
package io.dalledor.android.ui.exchange.bottom_sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.viewBinding
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.FragmentTrxConfirmBsBinding

class TrxConfirmBottomSheet : RoundedBottomSheet() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trx_confirm_bs, container, false)
    }

    /**
     * The binding is created from requireView(), so it can only be used while the fragment has a
     * view, from onViewCreated onward.
     */
    private val trxConfirmBottomSheetBinding by viewBinding { FragmentTrxConfirmBsBinding.bind(requireView()) }

    /**
     * This callback lives only in this field and is not part of the arguments. It defaults to a
     * no-op.
     */
    var buttonAction: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 means no icon was supplied. In that case the icon view is removed from layout rather
        // than left empty; missing text values below simply keep the layout's default.
        if (getIcon() != -1) trxConfirmBottomSheetBinding.icon.setImageResource(getIcon())
        else trxConfirmBottomSheetBinding.icon.visibility = View.GONE
        if (getTitle() != -1) trxConfirmBottomSheetBinding.title.setText(getTitle())
        if (getSubtitle() != -1) trxConfirmBottomSheetBinding.text.setText(getSubtitle())
        if (getButtonText() != -1) trxConfirmBottomSheetBinding.confirmButton.setText(getButtonText())
        // Visibility and the click listener both follow the same flag. With isBackButton false,
        // the button is hidden and has no handler.
        trxConfirmBottomSheetBinding.backButton.visible(isBackButton())

        if (isBackButton()) {
            trxConfirmBottomSheetBinding.backButton.setOnClickListener {
                dismiss()
            }
        }
        // The action runs before dismissal. dismissAllowingStateLoss does not throw if the host
        // state was already saved when the tap arrives.
        trxConfirmBottomSheetBinding.confirmButton.setOnClickListener {
            buttonAction.invoke()
            dismissAllowingStateLoss()
        }
    }

    /**
     * getBoolean yields false for a missing key, but newInstance always writes this flag.
     */
    private fun isBackButton(): Boolean = requireArguments().getBoolean(BACK_BUTTON)

    private fun getIcon(): Int = requireArguments().getInt(ICON_KEY, -1)

    private fun getTitle(): Int = requireArguments().getInt(TITLE, -1)

    private fun getSubtitle(): Int = requireArguments().getInt(SUBTITLE_KEY, -1)

    private fun getButtonText(): Int = requireArguments().getInt(BUTTON_TEXT_KEY, -1)

    companion object {
        private const val ICON_KEY = "ICON_KEY"
        private const val TITLE = "TITLE"
        const val BUTTON_TEXT_KEY = "BUTTON_TEXT_KEY"
        const val SUBTITLE_KEY = "SUBTITLE_KEY"
        const val BACK_BUTTON = "BACK_BUTTON"

        // Null arguments are skipped rather than stored, so the getters fall back to -1. For
        // example, newInstance(text = R.string.x) shows only the title and keeps the layout's
        // subtitle and button text.
        fun newInstance(
            @DrawableRes icon: Int? = null,
            @StringRes text: Int? = null,
            @StringRes subtitle: Int? = null,
            @StringRes buttonText: Int? = null,
            isBackButton: Boolean = false
        ): TrxConfirmBottomSheet {
            val fragment = TrxConfirmBottomSheet()

            val args = Bundle()
            if (icon != null) args.putInt(ICON_KEY, icon)
            if (text != null) args.putInt(TITLE, text)
            if (subtitle != null) args.putInt(SUBTITLE_KEY, subtitle)
            if (buttonText != null) args.putInt(BUTTON_TEXT_KEY, buttonText)
            args.putBoolean(BACK_BUTTON, isBackButton)

            fragment.arguments = args
            return fragment
        }
    }
}
