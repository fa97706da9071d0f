/*
 * Hosts the send-transaction screen as a Compose view inside a fragment and builds its view model
 * from the fragment's argument bundle. The view model is created lazily through an assisted
 * factory when it is first accessed. That creation decodes the transaction JSON, reads strings,
 * numbers and parcelables from the arguments, and takes the router from the parent fragment. User
 * input reaches the view model as actions, and the view model answers with side effects that this
 * fragment turns into a pincode sheet, a fragment result for the parent, or a share.
 */
package io.dalledor.android.feature.send.transaction.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.jsonTrx
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.presentation.screens.SendTransactionScreen
import io.dalledor.android.feature.send.transaction.state.SendTransactionState
import io.dalledor.android.feature.send.transaction.state.SendTransactionUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

class SendTransactionFragment(
    override val layoutRes: Int = 0
): BaseMVIFragment<SendTransactionState, SendTransactionSideEffect, SendTransactionUIState, SendTransactionAction, SendTransactionViewModel>(),
    BackButtonListener {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var factory: SendTransactionViewModel.Factory

    /**
     * The result bundle is empty, so a listener on the parent's fragment manager learns only that
     * a submission happened. The key is a literal rather than a companion constant, so listeners
     * must use the exact same string.
     */
    private fun notifyTransactionSubmitted() {
        parentFragmentManager.setFragmentResult("KEY_TRANSACTION_SUBMITTED", bundleOf())
    }

    /**
     * The sheet is attached to childFragmentManager, which ties it to this fragment. The entered
     * pincode goes back to the view model as a PincodeConfirmed action.
     */
    private fun showPincode() {
        appScreens.ShowPincodeBottomSheet(
            childFragmentManager,
            getString(R.string.confirm_using_your_fingerprint),
            { pincode -> action(SendTransactionAction.PincodeConfirmed(pincode)) }
        )
    }

    /**
     * Returning true means the host never handles back itself. The OnBackPressed action leaves the
     * navigation decision to the view model.
     */
    override fun onBackPressed(): Boolean {
        action(SendTransactionAction.OnBackPressed)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view lifecycle is destroyed keeps it from
            // outliving the view, for example while the fragment sits on the back stack with its
            // view torn down.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    SendTransactionScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding(),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments. The casts to RouterProvider fail
     * if the parent fragment is missing or does not implement it.
     */
    override val viewModel: SendTransactionViewModel by assistedViewModel {
        // The values behind TRANSACTION, "EXCHANGE_MODE", AMOUNT, TRANSACTION_CHANGE,
        // "ADDRESS_KEY" and ANALYTICS_INFO are forced with !!, so a missing one throws when the
        // view model is first created. Malformed transaction JSON also throws. Missing optional
        // values fall back as follows: price impact becomes 0.0, returnToSwap becomes false, and
        // the output chain becomes unknownChainCode. Three keys here are literals, not companion
        // constants, so callers must match those strings exactly.
        factory.create(
            transaction = requireArguments().getString(TRANSACTION)!!
                .let { jsonTrx.decodeFromString<AnyTransaction>(it) },
            typedData = requireArguments().getString(TYPED_DATA),
            exchangeMode = requireArguments().getString("EXCHANGE_MODE")!!,
            amount = requireArguments().getString(AMOUNT)!!,
            priceImpact = requireArguments().getDouble(PRICE_IMPACT, 0.0),
            transactionChange = requireArguments().getString(TRANSACTION_CHANGE)!!,
            address = requireArguments().getString("ADDRESS_KEY")!!,
            analyticsInfo = requireArguments().getString(ANALYTICS_INFO)!!,
            chainCode = argsChainCode(),
            outputChainCode = requireArguments().getString("OUTPUT_CHAIN_CODE")?.let(::ChainCode) ?: unknownChainCode,
            additionalIcon = requireArguments().getString(ADDITIONAL_ICON_URL),
            returnToSwap = requireArguments().getBoolean(RETURN_TO_SWAP, false),
            defaultImageUrl = requireArguments().getString(DEFAULT_IMAGE_URL, null),
            recipientAccountInfo = requireArguments().bundleGetParcelable<AccountShortUIItem>(RECIPIENT_ACCOUNT_INFO),
            historyActionJson = requireArguments().getString(KEY_HISTORY_ACTION_JSON),
            router = (parentFragment as RouterProvider).getRouter(),
            sendAsset = arguments?.bundleGetParcelable<AssetImageData>(KEY_SEND_ASSET_IMAGE_DATA),
            receiveAsset = arguments?.bundleGetParcelable<AssetImageData>(KEY_RECEIVE_ASSET_IMAGE_DATA),
            bridgeProviderData = arguments?.bundleGetParcelable<BridgeProviderData>(KEY_BRIDGE_PROVIDER_DATA)
        )
    }

    /**
     * Each side effect maps to one fragment-side operation; a Share hands its url to shareText.
     */
    override fun onSideEffect(sideEffect: SendTransactionSideEffect) {
        when(sideEffect) {
            is SendTransactionSideEffect.ShowPincode -> showPincode()
            SendTransactionSideEffect.NotifyTransactionSubmitted -> notifyTransactionSubmitted()
            is SendTransactionSideEffect.Share -> shareText(sideEffect.url)
        }
    }

    companion object {
        /**
         * These are the argument keys that callers use when filling the bundle, and each value
         * equals its name.
         */
        const val TRANSACTION = "TRANSACTION"
        const val TYPED_DATA = "TYPED_DATA"
        const val AMOUNT = "AMOUNT"
        const val PRICE_IMPACT = "PRICE_IMPACT"
        const val TRANSACTION_CHANGE = "TRANSACTION_CHANGE"
        const val ANALYTICS_INFO = "ANALYTICS_INFO"
        const val ADDITIONAL_ICON_URL = "ADDITIONAL_ICON_URL"
        const val DEFAULT_IMAGE_URL = "DEFAULT_IMAGE_URL"
        const val RECIPIENT_ACCOUNT_INFO = "RECIPIENT_ACCOUNT_INFO"
        const val RETURN_TO_SWAP = "RETURN_TO_SWAP"
        const val KEY_HISTORY_ACTION_JSON = "KEY_HISTORY_ACTION_JSON"
        const val KEY_SEND_ASSET_IMAGE_DATA = "KEY_SEND_ASSET_IMAGE_DATA"
        const val KEY_RECEIVE_ASSET_IMAGE_DATA = "KEY_RECEIVE_ASSET_IMAGE_DATA"
        const val KEY_BRIDGE_PROVIDER_DATA = "KEY_BRIDGE_PROVIDER_DATA"
    }
}

// Uses the typed getParcelable on API 33+, falls back to a safe cast on older versions.
private inline fun <reified T : Parcelable> Bundle.bundleGetParcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // This typed overload exists only from API 33 onward.
        getParcelable(key, T::class.java)
    } else {
        // A stored value of a different type yields null through the safe cast instead of
        // throwing.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
