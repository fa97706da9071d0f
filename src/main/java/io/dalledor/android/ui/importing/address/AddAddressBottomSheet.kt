/*
 * A bottom sheet where the user types, pastes or scans a wallet address and hands it to an
 * injected presenter, which drives the progress, error and follow-up screens through the view
 * methods below. show() packs the caller's flags into the fragment arguments. onViewCreated reads
 * them back and gives them to presenter.init, after presenter.onAttach and before the views are
 * wired. The edit field's text sets a paste-mode flag that the paste button and the right-hand
 * icon share: blank text means paste and scan, any other text means continue and clear.
 * onDestroyView hides the keyboard and progress before the presenter is detached.
 */
package io.dalledor.android.ui.importing.address

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.hideProgress as hideProgressButton
import com.github.razir.progressbutton.showProgress as showProgressButton
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.pasteData
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.setDrawableRightAction
import io.dalledor.android.core.ui.extensions.showKeyboard
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.databinding.LayoutPasteAddressBinding
import io.dalledor.android.extensions.drawable
import io.dalledor.android.presentation.importing.address.AddAddressPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.portfolio.bottomsheet.AddWalletToBottomSheet
import javax.inject.Inject

class AddAddressBottomSheet : RoundedBottomSheet(), AddAddressMvpView {

    @Inject
    lateinit var presenter: AddAddressPresenter<AddAddressMvpView>

    private val binding by viewBinding(LayoutPasteAddressBinding::bind)

    /**
     * Starts true to match an empty field and is recomputed on every text change, so the paste
     * button pastes only while the field is blank and otherwise submits its text.
     */
    private var pasteMode = true
    /**
     * Kept so hideProgressDialog can dismiss the dialog later; it is null whenever no dialog is
     * showing.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {

        private const val IS_ON_BOARDING_KEY = "IS_ON_BOARDING_KEY"
        private const val SET_AS_MAIN_ADDRESS_KEY = "SET_AS_MAIN_ADDRESS_KEY"
        private const val SHOULD_FINISH_ADDRESS_KEY = "SHOULD_FINISH_ADDRESS_KEY"
        private const val SHOULD_REPLACE_SCREENS = "SHOUKD_REPLACE_SCREENS"
        private const val TAG = "AddAddressFragment"

        fun show(
            fragmentManager: FragmentManager,
            isOnBoarding: Boolean,
            setAsMainAddress: Boolean = true,
            shouldFinish: Boolean,
            shouldReplaceScreenToContainerTabAfterAdd: Boolean? = false
        ) {
            // A sheet with this tag already in the manager makes the call a no-op, so repeated
            // taps don't stack duplicate sheets.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val f = AddAddressBottomSheet()

            var args = bundleOf(
                IS_ON_BOARDING_KEY to isOnBoarding,
                SET_AS_MAIN_ADDRESS_KEY to setAsMainAddress,
                SHOULD_FINISH_ADDRESS_KEY to shouldFinish
            )

            // The key is written only for a non-null value, so passing null leaves it absent, and
            // shouldReplaceScreens then returns null rather than false; the default of false is
            // stored as false.
            shouldReplaceScreenToContainerTabAfterAdd?.let {
                args.putBoolean(SHOULD_REPLACE_SCREENS, it)
            }
            f.arguments = args

            f.show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is set before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With adjust-resize the dialog window shrinks when the soft keyboard opens, rather than
        // the keyboard covering the field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return inflater.inflate(R.layout.layout_paste_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onAttach must come first because init and the listeners attached in setUp call into a
        // presenter that needs this view.
        presenter.onAttach(this)
        presenter.init(
            isAdditionalAccount(),
            isMainAddress(),
            shouldFinish(),
            shouldReplaceScreens()
        )
        setUp(view)
    }

    private fun shouldFinish() = requireArguments().getBoolean(SHOULD_FINISH_ADDRESS_KEY)
    private fun isMainAddress() = requireArguments().getBoolean(SET_AS_MAIN_ADDRESS_KEY)
    /**
     * Three results: show(..., true) gives true, show(..., false) and the default give false, and
     * an explicit null gives null.
     */
    private fun shouldReplaceScreens() =
        if (requireArguments().containsKey(SHOULD_REPLACE_SCREENS)) {
            requireArguments().getBoolean(SHOULD_REPLACE_SCREENS)
        } else {
            null
        }

    /**
     * This inverts the onboarding flag, so show(isOnBoarding = true) reports false here.
     */
    private fun isAdditionalAccount() = !requireArguments().getBoolean(IS_ON_BOARDING_KEY)


    override fun onDestroyView() {
        // The binding is still valid here, which hideProgress needs because it touches the paste
        // button; the presenter is detached last so that no callback reaches a torn-down view.
        hideKeyboard()
        hideProgressDialog()
        hideProgress()
        presenter.onDetach()
        super.onDestroyView()
    }

    fun setUp(view: View) {

        setupAddressEditView()

        binding.pasteButton.setOnClickListener {
            // The same button pastes from the clipboard when the field is blank and submits the
            // typed text otherwise.
            if (pasteMode) {
                binding.addressEditView.pasteData()
            } else {
                presenter.addAddress(binding.addressEditView.text.toString())
            }
        }

        binding.importButton.capitalzeText()
        binding.importButton.setOnClickListener {
            presenter.importFromDalledorWebClicked()
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun setupAddressEditView() {

        binding.addressEditView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (AddressUtil.isValidIdentityOrAddress(s.toString().trim())) {
                    clearError()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blankness decides the mode, so a field holding only spaces stays in paste mode;
                // any change also hides the error.
                changePasteMode(s?.toString().isNullOrBlank())
                clearError()
            }
        })

        // With text present the icon clears the field, which switches back to paste mode through
        // onTextChanged; with blank text it starts the QR flow and closes this sheet.
        binding.addressEditView.setDrawableRightAction {
            val data = binding.addressEditView.text
            if (!data.isNullOrBlank()) {
                binding.addressEditView.setText("")
            } else {
                presenter.qrCodeClicked()
                dismissAllowingStateLoss()
            }
        }
        // The Enter key or the IME Done action submits the text. Returning false leaves the event
        // unconsumed, so default handling still runs.
        binding.addressEditView.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.addAddress(binding.addressEditView.text.toString())
            }
            false
        }
        binding.addressEditView.gravity = Gravity.CENTER_VERTICAL
        // The mode is set on the host activity's window, not the dialog's, and only when the field
        // gains focus.
        binding.addressEditView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity?.window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
        binding.addressEditView.showKeyboard(requireContext())
    }

    override fun displayAddWalletBottomSheet(address: String) {

        // The child sheet reports success and failure back through presenter callbacks, so its
        // outcome flows into the same presenter logic.
        val bottomSheet = AddWalletToBottomSheet.newInstance(
            walletAddress = address,
            onWalletAdded = presenter::onWalletAdded,
            onWalletAddedFailure = presenter::handleError
        )
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    override fun showProgress() {
        // The button stops taking clicks while the spinner shows, so repeated taps cannot submit
        // the address again.
        binding.pasteButton.isClickable = false
        binding.pasteButton.showProgressButton {
            progressColor = Color.WHITE
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun hideProgress() {
        binding.pasteButton.isClickable = true
        // The button becomes clickable again and its label is set to the continue text, whatever
        // the current paste mode is.
        binding.pasteButton.hideProgressButton(getString(R.string.continues))
    }

    override fun showInputError(message: String?) {
        binding.errorInput.text = message
        binding.errorInput.visibility = VISIBLE
        binding.addressEditView.background =
            requireContext().drawable(R.drawable.rounded_neutral_rectangle_error_24dp)
    }

    override fun clearError() {
        binding.errorInput.visibility = INVISIBLE
        binding.addressEditView.background =
            requireContext().drawable(R.drawable.rounded_neutral_rectangle_24dp)
    }

    private fun changePasteMode(isPasteMode: Boolean) {
        pasteMode = isPasteMode
        binding.pasteButton.setText(if (pasteMode) R.string.paste else R.string.continues)
        val iconResId = if (isPasteMode) R.drawable.ic_scan else R.drawable.ic_outline_clear_24
        binding.addressEditView.setDrawableRight(requireContext().drawable(iconResId))
    }

    override fun showProgressDialog() {
        // The dialog cannot be cancelled by the user, so it closes only through
        // hideProgressDialog.
        progressDialog =
            ProgressDialog(requireContext(), R.style.AlertDialogCustom).apply {
                setCancelable(false)
            }
        progressDialog?.show()
    }

    override fun isNowMainActivity() = requireActivity() is MainActivity

    override fun hideProgressDialog() {
        // Safe to call when no dialog exists; clearing the reference lets a later
        // showProgressDialog start fresh.
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The host activity must be a BaseActivity; the cast throws if the activity is absent or of
     * another type.
     */
    override fun hideKeyboard() {
        (activity as BaseActivity).hideKeyboard()
    }
}
