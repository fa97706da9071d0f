/*
 * Bottom sheet that adds a given wallet address, with the my-wallets toggle deciding how it is
 * added. newInstance puts the address in the arguments and keeps the callbacks in fields. Once the
 * view exists, the injected presenter attaches and reads the address back. A tap on the add button
 * then hands the toggle state to the presenter, which drives the button's progress and reports the
 * result through the callbacks.
 */
package io.dalledor.android.ui.portfolio.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.databinding.BottomSheetAddWalletToBinding
import io.dalledor.android.extensions.color
import javax.inject.Inject

class AddWalletToBottomSheet : RoundedBottomSheet(), AddWalletBottomSheetMvpView {

    /**
     * Set only by newInstance and never restored, so a sheet recreated by the system has no
     * listener to call on success.
     */
    private lateinit var onWalletAddedListener: (AddressName) -> Unit
    /**
     * Optional: when it is absent, a failure keeps the sheet open and shows a generic message
     * instead of closing it.
     */
    private var onWalletAddedFailureListener: ((Throwable) -> Unit)? = null

    @Inject lateinit var presenter: AddWalletToBottomSheetPresenter<AddWalletBottomSheetMvpView>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is set before later
        // lifecycle steps use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Exposes the bundle built in newInstance so the presenter can read the address from it.
     */
    override fun arguments(): Bundle = requireArguments()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_add_wallet_to, container, false)

    private val binding by viewBinding(BottomSheetAddWalletToBinding::bind)

    override fun onDestroyView() {
        // Pairs with presenter.onAttach in onViewCreated, so the presenter is bound only while the
        // view exists.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach(this)
        binding.addToMyWalletsButton.capitalzeText()
        binding.addToWatchlistButton.capitalzeText()
        setupListeners()
    }

    private fun setupListeners() {
        binding.addButton.setOnClickListener {
            // The presenter forwards this checked state to the interactor as addToMyWallets.
            presenter.onAddButtonClicked(binding.addToMyWalletsButton.isChecked)
        }
    }

    override fun notifyWalletSuccessfullyAdded(account: AddressName) {
        if (::onWalletAddedListener.isInitialized) onWalletAddedListener(account)
    }

    override fun notifyOnWalletAddedFailure(throwable: Throwable) {
        if (onWalletAddedFailureListener == null) {
            showMessage(getString(R.string.something_went_wrong))
        } else {
            // The sheet is dismissed first, then the caller's failure callback receives the error.
            dismiss()
            onWalletAddedFailureListener?.invoke(throwable)
        }
    }

    override fun showProgress() {
        // Disabling blocks a second tap from starting another request while one is running.
        binding.addButton.isEnabled = false

        binding.addButton.showProgress {
            progressColor = requireContext().color(R.color.colorActionOnDisabled)
            // The trimmed label stays beside the spinner, and hideProgress restores the same
            // trimmed text.
            buttonText = binding.addButton.text?.trim()?.toString()
            gravity = 0
        }
    }

    override fun hideProgress() {
        binding.addButton.hideProgress(binding.addButton.text?.trim()?.toString())
        binding.addButton.isEnabled = true
    }

    companion object {
        fun newInstance(
            walletAddress: String,
            onWalletAdded: (AddressName) -> Unit,
            onWalletAddedFailure: ((Throwable) -> Unit)? = null
        ): AddWalletToBottomSheet {
            val bottomSheet = AddWalletToBottomSheet()
            // The key must match the one the presenter reads in onAttach, or its non-null
            // assertion throws.
            val addressArg = Bundle().apply { putString("KEY_ACCOUNT_ADDRESS", walletAddress) }
            bottomSheet.arguments = addressArg
            bottomSheet.onWalletAddedListener = onWalletAdded

            if (onWalletAddedFailure != null) {
                bottomSheet.onWalletAddedFailureListener = onWalletAddedFailure
            }

            return bottomSheet
        }
    }
}
