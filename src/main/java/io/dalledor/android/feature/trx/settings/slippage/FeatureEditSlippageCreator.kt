/*
 * Opens the slippage editor bottom sheet for one chain and passes the chain code to it as a string
 * argument. It checks for an existing sheet first, so repeated calls add at most one sheet under
 * the same tag.
 */
package io.dalledor.android.feature.trx.settings.slippage

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import io.dalledor.android.feature.trx.settings.slippage.presentation.EditSlippageBottomSheet
import io.dalledor.api.chain.ChainCode

object FeatureEditSlippageCreator {

    private const val TAG = "EditSlippageBottomSheet"

    fun show(chainCode: ChainCode, fragmentManager: FragmentManager) {
        // A fragment already registered under TAG means a sheet is present, so no second one is
        // created.
        val isExist = fragmentManager.findFragmentByTag(TAG) != null
        if (!isExist) {
            val editSlippageBottomSheetFragment = EditSlippageBottomSheet().apply {
                arguments = bundleOf(
                    "CHAIN_CODE" to chainCode.toString()
                )
            }
            // The sheet is shown with the same TAG that the lookup above checks, which keeps the
            // duplicate check effective.
            editSlippageBottomSheetFragment.show(fragmentManager, TAG)
        }
    }

}
