/*
 * Shows a bottom sheet for speeding up or cancelling a pending transaction, identified by a hash
 * and a change action read from its arguments. A Compose screen draws the sheet, backed by a view
 * model that receives those two values. The view model drives the sheet through side effects
 * collected while the view is started: it can dismiss with a result, open a custom gas price
 * sheet, ask for a passcode or open a Ledger connection sheet. A chosen gas price comes back as a
 * JSON fragment result. An entered passcode comes back through a callback, and both are passed
 * into the view model as actions.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.feature.history.action.details.presentation.models.TransactionChangeAction
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.exchange.settings.CustomGasPriceBottomSheet
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet
import io.dalledor.android.ui.portfolio.history.speedUpOrCancel.screens.SpeedUpOrCancelTransactionScreen
import io.dalledor.api.chain.ChainCode
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class SpeedUpOrCancelTransactionBottomSheet : RoundedBottomSheet() {

    companion object {

        private const val TAG = "SpeedUpOrCancelTransactionBottomSheet"
        private const val EXTRA_TRANSACTION_HASH = "EXTRA_TRANSACTION_HASH"
        private const val EXTRA_TRANSACTION_CHANGE_ACTION = "EXTRA_TRANSACTION_CHANGE_ACTION"

        fun show(
            manager: FragmentManager,
            hash: String,
            transactionChangeAction: Serializable
        ) {
            // Only shows the sheet when no fragment with this tag exists yet, so repeated calls do
            // not stack duplicate sheets.
            if (manager.findFragmentByTag(TAG) == null) {
                val fragment = SpeedUpOrCancelTransactionBottomSheet()
                fragment.arguments = bundleOf(
                    EXTRA_TRANSACTION_HASH to hash,
                    EXTRA_TRANSACTION_CHANGE_ACTION to transactionChangeAction,
                )
                fragment.show(manager, TAG)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: SpeedUpOrCancelTransactionViewModel.Factory

    @Inject
    lateinit var appScreens: AppScreens

    private val transactionHash by lazy {
        // A missing hash argument becomes an empty string rather than failing.
        requireArguments().getString(EXTRA_TRANSACTION_HASH) ?: ""
    }

    private val transactionChangeAction by lazy {
        // Callers of show must pass a TransactionChangeAction; any other Serializable, or a
        // missing argument, fails this cast the first time the value is read.
        requireArguments().getSerializable(EXTRA_TRANSACTION_CHANGE_ACTION) as TransactionChangeAction
    }

    private val viewModel by viewModels<SpeedUpOrCancelTransactionViewModel> {
        // The saved state handle is ignored, and the view model is built only from the hash and
        // action arguments; viewModels caches the instance, so this runs once per view model
        // store.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(transactionHash, transactionChangeAction) as T
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory and appScreens are set before
        // any later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation and paired with onDestroyed in onDestroyView, so a
        // recreated view starts and stops the view model's work again.
        viewModel.onCreated()

        val sideEffect = viewModel.sideEffect
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Side effects are only collected between STARTED and STOPPED of the view lifecycle,
            // so dialogs are never shown on a stopped fragment.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffect.collect { onSideEffect(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and cleared in onStop, so gas price results are only handled while
        // the sheet is visible. A result bundle without GAS_PRICE is ignored, and the string is
        // decoded with the same serializer used in showCustomGasPrice.
        setFragmentResultListener("KEY_CHANGED_GAS_PRICE") { _, bundle ->
            bundle.getString("GAS_PRICE")?.let { string ->
                viewModel.handle(
                    SpeedUpOrCancelTransactionAction.GasPriceChanged(
                        Json.decodeFromString(GasPriceEntity.serializer(), string)
                    )
                )
            }
        }
    }

    override fun onStop() {
        clearFragmentResultListener("KEY_CHANGED_GAS_PRICE")
        super.onStop()
    }

    override fun onDestroyView() {
        viewModel.onDestroyed()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view detaches from the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        setContent {
            DalledorTheme {
                SpeedUpOrCancelTransactionScreen(
                    Modifier
                        .padding(
                            start = Gap.gap,
                            top = 40.dp,
                            end = Gap.gap,
                        )
                        .fillMaxWidth(),
                    viewModel = viewModel,
                )
            }
        }
    }

    private fun onSideEffect(sideEffect: SpeedUpOrCancelTransactionSideEffect) {
        when (sideEffect) {
            SpeedUpOrCancelTransactionSideEffect.Dismiss -> {
                // Sends an empty result under EXTRA_SPEED_UP_COMPLETED to signal completion.
                // Dismissing with state loss allowed avoids an exception if the fragment state is
                // already saved.
                setFragmentResult("EXTRA_SPEED_UP_COMPLETED", bundleOf())
                dismissAllowingStateLoss()
            }

            is SpeedUpOrCancelTransactionSideEffect.ShowCustomGasPriceBottomSheet -> {
                showCustomGasPrice(
                    sideEffect.chainCode,
                    sideEffect.gasLimit,
                    sideEffect.gasPrice,
                    sideEffect.encodedTransaction,
                )
            }

            SpeedUpOrCancelTransactionSideEffect.ShowConfirmationDialog ->
                showPincodeBottomSheet()

            // Unlike the other sheets, the Ledger sheet is attached to this fragment's child
            // manager.
            SpeedUpOrCancelTransactionSideEffect.ShowLedgerConnectingBottomSheet ->
                appScreens.LedgerConnectionSheet(childFragmentManager)
        }
    }

    /**
     * Encodes the gas price as a JSON string for the custom gas price sheet, which is shown on the
     * parent manager, where the listener set in onStart listens for its result.
     */
    private fun showCustomGasPrice(
        chainCode: ChainCode,
        gasLimit: Long,
        gasPrice: GasPriceEntity,
        encodedTransaction: String
    ) {
        CustomGasPriceBottomSheet.show(
            parentFragmentManager,
            chainCode,
            gasLimit,
            Json.encodeToString(GasPriceEntity.serializer(), gasPrice),
            encodedTransaction,
        )
    }

    /**
     * Builds an auth-mode lock screen that offers the fingerprint at once, clears the entered code
     * on error and animates and vibrates on failure. The same string is used as the builder text
     * and the title.
     */
    private fun showPincodeBottomSheet() {
        val titleText = getString(R.string.confirm_using_your_fingerprint)
        PincodeBottomSheet().let { bottomSheet ->
            val configuration = PFFLockScreenConfiguration.Builder(titleText)
                .setClearCodeOnError(true)
                .setMode(PFFLockScreenConfiguration.MODE_AUTH)
                .setUseFingerprint(true)
                .setAutoShowFingerprint(true)
                .setTitle(titleText)
                .setErrorAnimation(true)
                .setErrorVibration(true)
                .setConfirmTransaction(true)
                .build()
            bottomSheet.setConfiguration(configuration)
            // The entered password is passed to the view model as ConfirmWithPasscode, which
            // carries the speed-up or cancel forward after confirmation.
            bottomSheet.sendResultAction = { password ->
                viewModel.handle(
                    SpeedUpOrCancelTransactionAction.ConfirmWithPasscode(password)
                )
            }
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
        }
    }
}
