/*
 * Hosts the slippage editor in a bottom sheet that opens expanded and shows EditSlippageScreen.
 * The ViewModel comes from an injected assisted factory keyed by chain code. Its side effects
 * return through onSideEffect, which either closes the sheet or adjusts the window.
 */
package io.dalledor.android.feature.trx.settings.slippage.presentation

import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.chains.model.AllChainCode
import io.dalledor.android.feature.trx.settings.slippage.screens.EditSlippageScreen
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageState
import io.dalledor.android.feature.trx.settings.slippage.state.EditSlippageUIState
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class EditSlippageBottomSheet: BaseMVIRoundedBottomSheet<EditSlippageState, EditSlippageSideEffect, EditSlippageUIState, EditSlippageAction, EditSlippageViewModel>() {

    @Inject
    lateinit var factory: EditSlippageViewModel.Factory

    override val launchExpanded: Boolean = true

    override val viewModel: EditSlippageViewModel by assistedViewModel {
        factory.create(
            requireArguments().getString("CHAIN_CODE")?.let {
                ChainCode(it)
            } ?: AllChainCode
        )
    }

    @Composable
    override fun CreateScreen() {
        EditSlippageScreen(modifier = Modifier.fillMaxWidth(), viewModel = viewModel)
    }

    override fun onDestroyView() {
        // Does nothing when the dialog or its window is null, and runs before the base class tears
        // the view down.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroyView()
    }

    override fun onSideEffect(sideEffect: EditSlippageSideEffect) {
        if (sideEffect is EditSlippageSideEffect.Dismiss) {
            dismiss()
        } else if (sideEffect is EditSlippageSideEffect.OpenKeyboard) {
            // Adjust-resize makes the window shrink to fit above the keyboard, and any other side
            // effect is ignored.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
