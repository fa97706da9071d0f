/*
 * Takes a recovery phrase or private key from typing, pasting or the scanner result. Every change
 * of the text is sent in full to the presenter, which replies with suggestions, input changes,
 * button state, warning visibility and progress. The suggestions appear as a horizontal row of
 * words, and tapping one calls presenter.complete. The import button only tells the presenter, and
 * the arguments from newInstance set up how the import ends.
 */
package io.dalledor.android.ui.wallet.importing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.pasteData
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.databinding.FragmentImportPrivateWalletBinding
import io.dalledor.android.presentation.wallet.importing.ImportPrivateWalletPresenter
import io.dalledor.android.ui.wallet.importing.items.SuggestionWordItem
import javax.inject.Inject

/**
 * Import of a wallet from a recovery phrase or a private key, typed, pasted or scanned; while the
 * phrase is typed, words that fit the last one are suggested.
 */
class ImportPrivateWalletFragment : ListFragment<String>(), ImportPrivateWalletMvpView, BackButtonListener {

    @Inject
    lateinit var presenter: ImportPrivateWalletPresenter<ImportPrivateWalletMvpView>

    private val binding by viewBinding(FragmentImportPrivateWalletBinding::bind)

    override val layoutRes: Int = R.layout.fragment_import_private_wallet

    /**
     * Only suggestion rows react to a tap. The tapped word goes to the presenter, which may answer
     * through updateInput.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        (item as? SuggestionWordItem)?.let { presenter.complete(it.word) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PRIVATE_DATA is required, and its absence throws NullPointerException. The flags default
        // to false when missing.
        with(requireArguments()) {
            presenter.init(
                privateData = getByteArray(PRIVATE_DATA)!!,
                shouldOpenPortfolioScreen = getBoolean(SHOULD_OPEN_PORTFOLIO),
                isTradeFlow = getBoolean(IS_TRADE_FLOW),
                shouldFinish = getBoolean(SHOULD_FINISH),
                setAsMainAddress = getBoolean(SET_AS_MAIN_ADDRESS)
            )
        }
        // The listeners are in place before attach, so the presenter's first calls find a ready
        // view.
        setUp(view)
        presenter.onAttach(this)
    }

    override fun setUp(view: View) {
        setupList()
        // Fires for every change, including setText from updateInput, so scanned or completed text
        // reaches the presenter too. A null text is sent as an empty string.
        binding.editTextView.doAfterTextChanged { presenter.typedWord(it?.toString().orEmpty()) }
        binding.pasteButton.setOnClickListener { binding.editTextView.pasteData() }
        binding.importButton.setOnClickListener { presenter.importClicked() }
        // The scanner screen hands a recognised phrase or key back under these keys
        setFragmentResultListener("SCAN_KEY") { _, bundle ->
            bundle.getString("SCAN_PHRASE_KEY")?.let { updateInput(it) }
        }
    }

    override fun setupList() {
        // The layout manager is set before the base setup, so suggestions are laid out in one
        // horizontal row.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        super.setupList()
    }

    override fun createItem(t: String): GroupieItem<String, out ViewBinding> = SuggestionWordItem(t)

    override fun updateItems(items: List<String>) {
        // An empty list clears the suggestions
        if (items.isEmpty()) section.clear() else super.updateItems(items)
    }

    override fun updateInput(it: String) {
        // setText triggers doAfterTextChanged, so the presenter receives this text back. The
        // cursor is moved to the end, after the last character.
        binding.editTextView.setText(it)
        binding.editTextView.setSelection(it.length)
    }

    override fun setEnabledImportButton(isEnabled: Boolean) {
        // The presenter alone decides whether the import button can be used.
        binding.importButton.isEnabled = isEnabled
    }

    override fun toggleProgress(show: Boolean) {
        // showProgress and hideProgress come from the base fragment.
        if (show) showProgress() else hideProgress()
    }

    override fun toggleWarningVisibility(isVisible: Boolean) {
        binding.warningTV.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed(): Boolean {
        // Always consumed, whether the key comes as a BackButtonListener call from MainActivity or
        // through the list base.
        presenter.onBackPressed()
        return true
    }

    override fun onDestroyView() {
        // Detached while the view still exists, before the base fragment tears it down.
        presenter.onDetach()
        super.onDestroyView()
    }

    companion object {
        private const val PRIVATE_DATA = "PRIVATE_DATA"
        private const val IS_TRADE_FLOW = "IS_TRADE_FLOW"
        private const val SHOULD_OPEN_PORTFOLIO = "SHOULD_OPEN_PORTFOLIO"
        private const val SHOULD_FINISH = "SHOULD_FINISH"
        private const val SET_AS_MAIN_ADDRESS = "SET_AS_MAIN_ADDRESS"

        /**
         * The flags are stored only to be handed unchanged to presenter.init when the view is
         * created.
         */
        fun newInstance(
            privateData: ByteArray,
            isTradeFlow: Boolean,
            shouldOpenPortfolioScreen: Boolean,
            shouldFinish: Boolean,
            setAsMainAddress: Boolean
        ) = ImportPrivateWalletFragment().apply {
            arguments = bundleOf(
                PRIVATE_DATA to privateData,
                IS_TRADE_FLOW to isTradeFlow,
                SHOULD_OPEN_PORTFOLIO to shouldOpenPortfolioScreen,
                SHOULD_FINISH to shouldFinish,
                SET_AS_MAIN_ADDRESS to setAsMainAddress
            )
        }
    }
}
