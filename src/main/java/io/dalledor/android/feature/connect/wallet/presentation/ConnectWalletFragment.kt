/*
 * Hosts the connect-wallet screen: arguments stored by newInstance are read back through getters
 * and passed, together with the installed mobile wallets, into the assisted view model factory,
 * and the view model drives a Compose screen. The showProgress and hideProgress overrides manage a
 * single progress dialog. The StartWalletConnectIntent side effect from the view model becomes an
 * activity launch for the chosen wallet app. The view model is created lazily on first access to
 * viewModel, so the fragment must be attached and have arguments by then.
 */
package io.dalledor.android.feature.connect.wallet.presentation

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.extensions.startActivityToConnectWallet
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.getInstalledMobileWallets
import io.dalledor.android.feature.connect.wallet.presentation.screens.ConnectWalletScreen
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletState
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletUIState
import io.dalledor.android.ui.extensions.getPackageName
import javax.inject.Inject

class ConnectWalletFragment :
    BaseMVIFragment<
        ConnectWalletState,
        ConnectWalletSideEffect,
        ConnectWalletUIState,
        ConnectWalletAction,
        ConnectWalletViewModel>() {
    /**
     * Non-null only while a dialog is on screen; hideProgressDialog sets it back to null so that
     * the next showProgress can create a fresh one.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject
    lateinit var factory: ConnectWalletViewModel.Factory

    /**
     * Built on first access, and the getters used here call requireArguments and requireContext,
     * so reading viewModel before the fragment is attached, or without arguments, throws. The
     * SavedStateHandle is not passed on, so the view model gets its inputs only from the assisted
     * factory.
     */
    override val viewModel: ConnectWalletViewModel by viewModels {
        object :
            AbstractSavedStateViewModelFactory(
                this@ConnectWalletFragment,
                arguments,
            ) {
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return factory.create(
                    isOnboardingFlow = isAdditionalAccount,
                    additionalAccount = isMainAddress,
                    shouldFinish = shouldFinish,
                    isTradeFlow = isTradeFlow,
                    address = address,
                    walletConnect = requireContext().getInstalledMobileWallets()
                ) as T
            }
        }
    }

    /**
     * Falls back to an empty string when no address is in the arguments; newInstance also defaults
     * it to empty.
     */
    private val address: String
        get() = requireArguments().getString("ADDRESS_KEY", "")

    private fun showProgressDialog() {
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom).apply {
            setCancelable(true)
        }
        progressDialog?.show()
    }

    private fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    private val isAdditionalAccount: Boolean
        get() = !requireArguments().getBoolean(IS_ON_BOARDING_KEY)

    private val isMainAddress: Boolean
        get() = requireArguments().getBoolean(
            SET_AS_MAIN_ADDRESS_KEY
        )

    private val isTradeFlow: Boolean
        get() = requireArguments().getBoolean(
            IS_TRADE_FLOW
        )

    private val shouldFinish: Boolean
        get() = requireArguments().getBoolean(SHOULD_FINISH_ADDRESS_KEY)

    /**
     * No layout is inflated, because onCreateView builds a ComposeView instead.
     */
    override val layoutRes: Int = 0

    /**
     * Creates a dialog only when none is showing, so repeated calls do not stack dialogs.
     */
    override fun showProgress() {
        if (progressDialog == null) showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {

            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                DalledorTheme {
                    ConnectWalletScreen(
                        Modifier.fillMaxSize(),
                        viewModel,
                    )
                }
            }
        }
    }

    /**
     * The base class handles the side effect first. The provider maps to a string resource id
     * whose text is the package name of the wallet app that is opened with the connect URI.
     */
    override fun onSideEffect(sideEffect: ConnectWalletSideEffect) {
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is ConnectWalletSideEffect.StartWalletConnectIntent -> {
                requireContext().startActivityToConnectWallet(
                    sideEffect.uri,
                    getString(sideEffect.provider.getPackageName())
                )
            }
        }
    }

    companion object {
        private const val IS_ON_BOARDING_KEY = "IS_ON_BOARDING_KEY"
        private const val SET_AS_MAIN_ADDRESS_KEY = "SET_AS_MAIN_ADDRESS_KEY"
        private const val SHOULD_FINISH_ADDRESS_KEY = "SHOULD_FINISH_ADDRESS_KEY"
        private const val IS_TRADE_FLOW = "IS_TRADE_FLOW"

        /**
         * The setAsMainAddress and address defaults are also written into the arguments, so the
         * getters always find a value for them.
         */
        fun newInstance(
            isOnBoarding: Boolean,
            setAsMainAddress: Boolean = true,
            shouldFinish: Boolean,
            isTradeFlow: Boolean,
            address: String = ""
        ): ConnectWalletFragment {
            val args = bundleOf(
                IS_ON_BOARDING_KEY to isOnBoarding,
                SET_AS_MAIN_ADDRESS_KEY to setAsMainAddress,
                SHOULD_FINISH_ADDRESS_KEY to shouldFinish,
                IS_TRADE_FLOW to isTradeFlow,
                "ADDRESS_KEY" to address
            )
            val fragment = ConnectWalletFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
