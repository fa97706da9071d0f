/*
 * Shows a dapp action request in a rounded bottom sheet backed by an MVI view model, renders its
 * Compose screen, and turns the view model's side effects into other sheets, links and dialogs.
 * The view model is built from a serialized event and a mode in the fragment arguments, plus the
 * service held in a field that must be set before the view is created. If that field is still null
 * when the view is created, the sheet dismisses itself. Results from other sheets come back
 * through fragment result listeners or a pincode callback, and each becomes an action passed to
 * the view model's handle.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.transactions.jsonTrx
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.extensions.backToAnotherApp
import io.dalledor.android.core.ui.extensions.displayGoBackToBrowserDialog
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.action.presentation.screens.DappActionRequestScreen
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestUIState
import io.dalledor.android.feature.dapp.requests.common.PostponeBackPressHandler
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.api.chain.ChainCode
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.serialization.json.Json

internal class DappActionRequestBottomSheet :
    BaseMVIRoundedBottomSheet<DappActionRequestState, DappActionRequestSideEffect, DappActionRequestUIState, DappActionRequestAction, DappActionRequestViewModel>() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var factory: DappActionRequestViewModel.Factory

    /**
     * Not kept in the arguments, so only a caller holding this instance can supply it; the view
     * model factory receives it as is, null included.
     */
    internal var service: DappActionRequestService? = null

    override val viewModel: DappActionRequestViewModel by viewModels {
        // Gets the fragment arguments as default state, but create reads the values straight from
        // requireArguments and does not use the SavedStateHandle.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // EVENT must be present, since the non-null assertion throws otherwise; it is
                // decoded with jsonTrx, not the plain Json used for gas prices.
                val eventString = requireArguments().getString("EVENT")!!
                val event = jsonTrx.decodeFromString<DappActionEvent>(eventString)
                // MODE must hold a DappActionResponseMode, or the cast throws; the result is cast
                // to T unchecked.
                return factory.create(
                    event = event,
                    dappActionRequestService = service,
                    mode = requireArguments().getSerializable("MODE") as DappActionResponseMode
                ) as T
            }
        }
    }

    override val launchExpanded: Boolean = true

    @Composable
    override fun CreateScreen() {
        DappActionRequestScreen(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            viewModel = viewModel
        )
    }

    /**
     * Only a parent implementing PostponeBackPressHandler is told before the view goes away; any
     * other parent is left alone.
     */
    override fun onDestroyView() {
        (parentFragment as? PostponeBackPressHandler)?.postponeBackPress()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports the dismissal only when a service exists, so a sheet that dismissed itself in
        // onViewCreated for lacking one sends no OnDismissed.
        service?.let { viewModel.handle(DappActionRequestAction.OnDismissed) }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The androidx extension registers on parentFragmentManager, the same manager
        // showCustomGasPrice uses. The listener is added here and cleared in onStop, so it exists
        // only while the sheet is started. A result without GAS_PRICE is ignored.
        setFragmentResultListener("KEY_CHANGED_GAS_PRICE") { _, result ->
            val gasPriceJson = result.getString("GAS_PRICE")
            if (gasPriceJson != null) viewModel.handle(
                DappActionRequestAction.GasPriceChanged(
                    Json.decodeFromString<GasPriceEntity>(gasPriceJson)
                )
            )
        }
    }

    override fun onStop() {
        clearFragmentResultListener("KEY_CHANGED_GAS_PRICE")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before super.onViewCreated, so no listener is registered for a sheet without a
        // service.
        if (service == null) {
            dismiss()
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // Registered on childFragmentManager, where ShowCustomAllowance is shown, with the
        // fragment as lifecycle owner.
        childFragmentManager.setFragmentResultListener("RESULT_ALLOWANCE", this) { _, bundle ->
            val weiValue = bundle.getString("WEI_VALUE")
            // The parsed wei value is not passed on to the view model.
            val allowanceWeiValue = weiValue?.let { BigDecimal(it) }
            val value = bundle.getString("VALUE")
            // A result without DATA is sent as an empty string, while a missing VALUE is sent as
            // null.
            val allowanceData = bundle.getString("DATA") ?: ""

            viewModel.handle(
                DappActionRequestAction.OnCustomAllowanceAmountChanged(
                    value = value,
                    data = allowanceData
                )
            )
        }
    }

    override fun onSideEffect(sideEffect: DappActionRequestSideEffect) {
        // Any side effect not listed falls to the empty else branch and does nothing.
        when (sideEffect) {
            is DappActionRequestSideEffect.TryOpenUri -> backToAnotherApp(
                sideEffect.uri
            )

            is DappActionRequestSideEffect.ShowNetworkFeeBottomSheet -> showNetworkFee(
                sideEffect.address,
                sideEffect.chainCode,
                sideEffect.gasLimit,
                sideEffect.additionalEstimationFee,
                sideEffect.encodedTransaction
            )

            is DappActionRequestSideEffect.ShowCustomGasPriceBottomSheet -> showCustomGasPrice(
                sideEffect.chainCode,
                sideEffect.gasLimit,
                sideEffect.gasPriceEntity,
                sideEffect.encodedTransaction
            )

            is DappActionRequestSideEffect.Dismiss -> dismiss()
            is DappActionRequestSideEffect.ShowPincodeBottomSheet -> showPincodeBottomSheet()
            is DappActionRequestSideEffect.OpenLink -> requireContext().launchUri(sideEffect.url)
            is DappActionRequestSideEffect.ShowCustomAllowanceBottomSheet -> appScreens.ShowCustomAllowance(
                fragmentManager = childFragmentManager,
                walletAddress = sideEffect.walletAddress,
                allowanceTokenSpender = sideEffect.allowanceTokenSpender,
                customAllowanceWeiValue = sideEffect.customAllowanceWeiValue,
                assetAmountToSend = sideEffect.assetAmountToSend,
                assetCode = sideEffect.assetCode,
                chainSlug = sideEffect.chainSlug
            )

            is DappActionRequestSideEffect.ShowLedgerConnectingBottomSheet -> appScreens.LedgerConnectionSheet(
                fragmentManager = childFragmentManager
            )

            is DappActionRequestSideEffect.OpenBackToBrowserDialog -> displayGoBackToBrowserDialog(
                sideEffect.title
            )

            else -> {}
        }
    }

    /**
     * The caller always passes additionalEstimationFee, so its null default is never used there;
     * initialEstimate goes on as the encoded transaction.
     */
    private fun showNetworkFee(
        address: String,
        chainCode: ChainCode,
        gas: Long?,
        additionalEstimationFee: Long? = null,
        initialEstimate: String
    ) {
        appScreens.ShowGasPriceSettings(
            fragmentManager = childFragmentManager,
            address = address,
            chainCode = chainCode,
            gas = gas,
            additionalEstimationValue = additionalEstimationFee,
            encodedTransaction = initialEstimate
        )
    }

    private fun showCustomGasPrice(
        chainCode: ChainCode,
        gasLimit: Long,
        gasPriceEntity: GasPriceEntity,
        encodedTransaction: String
    ) {
        // Unlike the other sheets, this one goes to parentFragmentManager, so its
        // KEY_CHANGED_GAS_PRICE result reaches the listener set in onStart. The gas price is sent
        // as a Json string and decoded back there with the same Json.
        appScreens.ShowCustomGasPriceSettings(
            fragmentManager = parentFragmentManager,
            chainCode = chainCode,
            gas = gasLimit,
            gasPrice = Json.encodeToString(gasPriceEntity),
            encodedTransaction = encodedTransaction
        )
    }

    private fun showPincodeBottomSheet() {
        // The title text comes from the fingerprint string resource. The entered pin is returned
        // to the view model as OnPincodeConfirmed.
        appScreens.ShowPincodeBottomSheet(
            fragmentManager = childFragmentManager,
            title = getString(R.string.confirm_using_your_fingerprint)
        ) { pin -> viewModel.handle(DappActionRequestAction.OnPincodeConfirmed(pin)) }
    }
}
