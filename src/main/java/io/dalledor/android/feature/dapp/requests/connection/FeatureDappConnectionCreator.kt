/*
 * Shows the dapp connection bottom sheet at most once per fragment manager. If a fragment with the
 * shared tag is already attached, it is returned. Otherwise a new DappConnectionFragment is
 * created: it gets the wallet address and dapp info as arguments and the proposal service as a
 * property, and is shown under that tag.
 */
package io.dalledor.android.feature.dapp.requests.connection

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.feature.dapp.requests.connection.presentation.DappConnectionFragment

object FeatureDappConnectionCreator {
    private const val TAG = "DappConnectionFragment"
    fun show(fragmentManager: FragmentManager,
             walletAddress: String,
             config: DappInfo,
             dAppSessionProposalService: DAppSessionProposalService
    ): BottomSheetDialogFragment {
        // An existing sheet is returned without updating its arguments or service, so a second
        // call with different data keeps showing the first request.
        val f = fragmentManager.findFragmentByTag(TAG) as? BottomSheetDialogFragment?:
        DappConnectionFragment().apply {
            arguments = bundleOf(
                "ADDRESS_WALLET_KEY" to walletAddress,
                "DAPP_INFO" to config
            )
            this.dAppSessionProposalService = dAppSessionProposalService
            show(fragmentManager, TAG)
        }

        return f
    }
}
