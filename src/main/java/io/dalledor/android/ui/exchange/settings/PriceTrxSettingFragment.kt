/*
 * Rebuilds one swap's request from this fragment's arguments and hands it, with the chain, fee and
 * plan flags, to the presenter. The presenter then drives the list, the dialogs and the slippage
 * snackbar through the MvpView methods below. newInstance and onViewCreated must use the same
 * keys: the swap request is written to the bundle as JSON and parsed back. Back is always passed
 * to the presenter, which reports the chosen quote through returnResult.
 */
package io.dalledor.android.ui.exchange.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.QuoteUI
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.Extra
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.exchange.settings.PriceTrxSettingPresenter
import io.dalledor.android.ui.exchange.items.SelectionQuoteItem
import io.dalledor.android.ui.exchange.settings.items.RateInfoUIItem
import io.dalledor.android.ui.exchange.settings.model.RateInfoUI
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

/**
 * "Offered by": the quotes of one swap, best first, and the rate row; picking one selects it, and
 * back hands the chosen id (null for the best) to the trade screen under KEY_SELECTED_QUOTE.
 */
class PriceTrxSettingFragment : ListFragment<Any>(), PriceTrxSettingMvpView {

    /**
     * Gets its router in onViewCreated before init and onAttach, and is detached in onDestroyView.
     */
    @Inject
    lateinit var presenter: PriceTrxSettingPresenter<PriceTrxSettingMvpView>

    @Inject
    lateinit var appScreens: AppScreens

    override val layoutRes: Int = R.layout.fragment_list_without_toolbar

    // Quote rows select themselves through their card's click.
    override val onItemClickListener = OnItemClickListener { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // The parent fragment must implement RouterProvider, or this cast throws
        // ClassCastException.
        presenter.router = (parentFragment as RouterProvider).getRouter()
        // Gson parses the JSON that newInstance wrote, so SwapInputEntity must keep a shape Gson
        // can serialize both ways. Missing strings become empty and missing booleans read as
        // false. selectedQuoteId stays nullable, and null stands for the best quote.
        presenter.init(
            assetCode = args.getString(ASSET_CODE).orEmpty(),
            requestData = Gson().fromJson(args.getString(REQUEST_DATA), SwapInputEntity::class.java),
            chainCode = argsChainCode(),
            dalledorFee = args.getString(DALLEDOR_FEE).orEmpty(),
            isFree = args.getBoolean(IS_FREE),
            isPremium = args.getBoolean(IS_PREMIUM),
            isLifetimePremium = args.getBoolean(IS_LIFETIME_PREMIUM),
            selectedQuoteId = args.getString(SELECTED_QUOTE_ID),
        )
        // Attached only after init, so the view is never called before the presenter holds its
        // inputs.
        presenter.onAttach(this)
        setUp(view)
    }

    override fun setUp(view: View) {
        setupList()
        // Pull-to-refresh asks the presenter to reload. The safe call does nothing when the layout
        // has no refresh view.
        swipeRefreshLayout?.setOnRefreshListener { presenter.refreshData() }
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Only QuoteUI and RateInfoUI have rows. Any other object the presenter pushes throws
     * NotImplementedError, so a new list element type needs a branch here. The quote row is cast
     * to fit the list's Any-typed item, and the unchecked warning is suppressed.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> =
        @Suppress("UNCHECKED_CAST")
        when (t) {
            is QuoteUI -> SelectionQuoteItem(t) as GroupieItem<Any, out ViewBinding>
            is RateInfoUI -> RateInfoUIItem(t)
            else -> throw NotImplementedError()
        }

    override fun returnResult(selectedQuoteId: String?) {
        // The caller reads the id under key "ID" in the KEY_SELECTED_QUOTE result. A null id is
        // stored as null, not left out.
        parentFragmentManager.setFragmentResult(Extra.KEY_SELECTED_QUOTE, bundleOf("ID" to selectedQuoteId))
    }

    override fun showInfo(title: Int, description: Int) {
        // title and description are string resource ids, resolved here before the sheet is shown.
        InfoBottomSheet.show(childFragmentManager, getString(title), getString(description))
    }

    override fun showRateBottomSheet(isPremium: Boolean, isLifetimePremium: Boolean, isFree: Boolean, dalledorFee: String) {
        // The sheet is attached to this fragment's child manager, so it goes away with this
        // screen.
        appScreens.ShowRateBottomSheet(childFragmentManager, isPremium, isLifetimePremium, isFree, dalledorFee)
    }

    override fun showSlippageError(errorText: String) {
        // Slippage errors share the fragment's single snackbar, so showing one replaces any
        // snackbar already shown.
        showSnackbar(errorText)
    }

    override fun hideSlippageError() {
        hideSnackbar()
    }

    override fun clearFocus() {
        // Drops focus from whichever view inside this fragment holds it. It does nothing if there
        // is no view or nothing is focused.
        view?.findFocus()?.clearFocus()
    }

    override fun onBackPressed(): Boolean {
        // Always returns true so the host never handles back itself. The presenter decides what
        // back does.
        presenter.onBackPressed()
        return true
    }

    /**
     * Bundle keys shared by newInstance (writing) and onViewCreated (reading). Renaming one breaks
     * both sides.
     */
    companion object {
        private const val ASSET_CODE = "ASSET_CODE"
        private const val REQUEST_DATA = "REQUEST_DATA"
        private const val DALLEDOR_FEE = "DALLEDOR_FEE"
        private const val IS_FREE = "IS_FREE"
        private const val IS_PREMIUM = "IS_PREMIUM"
        private const val IS_LIFETIME_PREMIUM = "IS_LIFETIME_PREMIUM"
        private const val SELECTED_QUOTE_ID = "SELECTED_QUOTE_ID"

        fun newInstance(
            assetCode: String,
            swapInputEntity: SwapInputEntity,
            selectedChainCode: ChainCode,
            dalledorFee: String,
            isFree: Boolean,
            isPremium: Boolean,
            isLifetimePremium: Boolean,
            selectedQuoteId: String?,
        ) = PriceTrxSettingFragment().apply {
            // The chain code goes in through putChainCode and comes out through argsChainCode, not
            // under a key of its own here.
            arguments = bundleOf(
                ASSET_CODE to assetCode,
                REQUEST_DATA to Gson().toJson(swapInputEntity),
                DALLEDOR_FEE to dalledorFee,
                IS_FREE to isFree,
                IS_PREMIUM to isPremium,
                IS_LIFETIME_PREMIUM to isLifetimePremium,
                SELECTED_QUOTE_ID to selectedQuoteId,
            ).apply { putChainCode(selectedChainCode) }
        }
    }
}
