/*
 * Hosts the custom allowance screen in a bottom sheet that opens expanded. show() packs the
 * wallet, spender, asset, chain, existing allowance in wei and amount to send into fragment
 * arguments, and the view model factory reads them back under the same keys. The view model's side
 * effects either dismiss the sheet directly or first publish a fragment result with the approval
 * data and the chosen amounts.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.ui.feature.exchange.custom_allowance.presentation.screens.CustomAllowanceScreen
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceState
import io.dalledor.android.ui.feature.exchange.custom_allowance.state.CustomAllowanceUIState

import java.math.BigDecimal

import javax.inject.Inject

class CustomAllowanceBottomSheet: BaseMVIRoundedBottomSheet<
    CustomAllowanceState,
    CustomAllowanceSideEffect,
    CustomAllowanceUIState,
    CustomAllowanceAction,
    CustomAllowanceViewModel>() {

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels factory calls
     * it.
     */
    @Inject
    lateinit var factory: CustomAllowanceViewModel.Factory

    override val launchExpanded: Boolean
        get() = true

    // The view model is built from the values passed in the fragment arguments
    override val viewModel: CustomAllowanceViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Missing string arguments fall back to an empty string. A missing wei value stays
                // null, which the view model treats as an unlimited allowance.
                return factory.create(
                    walletAddress = requireArguments().getString("ADDRESS_WALLET_KEY") ?: "",
                    assetCode = requireArguments().getString("ASSET_CODE") ?: "",
                    customAllowanceWeiValue = requireArguments().getString(WEI_VALUE)?.let {
                        // Parses the plain decimal string that show() wrote into the arguments.
                        BigDecimal(it)
                    },
                    chainSlug = requireArguments().getString("KEY_CHAIN_SLUG") ?: "",
                    tokenSpender = requireArguments().getString(TOKEN_SPENDER) ?: "",
                    assetAmountToSend = requireArguments().getString(ASSET_AMOUNT_TO_SEND)
                ) as T
            }
        }
    }

    override fun onSideEffect(sideEffect: CustomAllowanceSideEffect) {
        when (sideEffect) {
            CustomAllowanceSideEffect.Dismiss -> {
                dismissAllowingStateLoss()
            }
            is CustomAllowanceSideEffect.SaveAndDismiss -> {
                // The result is set before dismissing so the RESULT_ALLOWANCE listener receives
                // DATA, WEI_VALUE and VALUE. The last two are null when unlimited was saved or the
                // field was empty.
                setFragmentResult(RESULT_ALLOWANCE, bundleOf(
                    DATA to sideEffect.data,
                    WEI_VALUE to sideEffect.weiValue,
                    VALUE to sideEffect.value,
                ))
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the dialog window resize when the soft keyboard opens, instead of letting the
        // keyboard cover it.
        dialog?.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    override fun CreateScreen() {
        CustomAllowanceScreen(
            modifier = Modifier
                .fillMaxSize(),
            viewModel = viewModel
        )
    }

    companion object {

        const val VALUE = "VALUE"
        const val WEI_VALUE = "WEI_VALUE"
        const val DATA = "DATA"
        const val ASSET_AMOUNT_TO_SEND = "ASSET_ANOUNT_TO_SEND"
        const val RESULT_ALLOWANCE = "RESULT_ALLOWANCE"
        const val TOKEN_SPENDER = "TOKEN_SPENDER"

        private const val TAG = "CustomAllowanceBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            walletAddress: String,
            allowanceTokenSpender: String,
            customAllowanceWeiValue: BigDecimal?,
            assetAmountToSend: String?,
            assetCode: String,
            chainSlug: String
        ) {
            // Skips creating a second sheet when one tagged TAG is already in the fragment
            // manager, so repeated calls open only one.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                CustomAllowanceBottomSheet().apply {
                    // toPlainString keeps the wei value out of exponent notation, so
                    // BigDecimal(it) in the factory reads back the same number; null stays null.
                    arguments = bundleOf(
                        "ADDRESS_WALLET_KEY" to walletAddress,
                        TOKEN_SPENDER to allowanceTokenSpender,
                        "ASSET_CODE" to assetCode,
                        WEI_VALUE to customAllowanceWeiValue?.toPlainString(),
                        "KEY_CHAIN_SLUG" to chainSlug,
                        ASSET_AMOUNT_TO_SEND to assetAmountToSend
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }
}
