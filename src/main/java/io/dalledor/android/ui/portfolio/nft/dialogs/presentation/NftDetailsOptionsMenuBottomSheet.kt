/*
 * Shows an NFT's options menu as a rounded bottom sheet and sends its three buttons (set as
 * avatar, share, report) to the view model as actions. The view model answers with side effects,
 * and this fragment turns them into platform work: dismissing, sharing text, opening a dapp
 * request sheet, or asking the user to confirm a report. Callers build the sheet through
 * newInstance, whose Bundle arguments are read back when the view model is first created.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetAction.ConfirmReportAssetPressed
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetAction.ReportAssetButtonClicked
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetAction.SetAsNftAvatarButtonClicked
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetAction.ShareButtonClicked
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetSideEffect.Dismiss
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetSideEffect.DisplayReportAssetConfirmationDialog
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetSideEffect.OpenShareBottomSheet
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheetSideEffect.ShowDappActionRequestBottomSheet
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetState
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetUIState
import javax.inject.Inject

class NftDetailsOptionsMenuBottomSheet :
    BaseMVIRoundedBottomSheet<
        NftDetailsOptionsMenuBottomSheetState,
        NftDetailsOptionsMenuBottomSheetSideEffect,
        NftDetailsOptionsMenuBottomSheetUIState,
        NftDetailsOptionsMenuBottomSheetAction,
        NftDetailsOptionsMenuViewModel
        >() {

    // Injected factory that needs the four Bundle values as Params. It must be set before
    // viewModel is first read, because the lazy delegate calls it when the view model is created.
    @Inject
    lateinit var factory: NftDetailsOptionsMenuViewModel.Factory

    // Used only to open the dapp action request sheet for the ShowDappActionRequestBottomSheet
    // side effect.
    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    // ownerProducer returns this sheet, so the view model is scoped to it rather than to a parent
    // fragment or activity.
    override val viewModel: NftDetailsOptionsMenuViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * Ignores modelClass and the SavedStateHandle and always builds
                 * NftDetailsOptionsMenuViewModel, so the unchecked cast holds only while this
                 * delegate asks for that type.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The owner address may be absent: newInstance accepts null, getString then
                    // returns null, and Params receives it unchanged.
                    val nftOwnerWalletAddress = requireArguments().getString(KEY_NFT_OWNER_WALLET_ADDRESS)
                    // The other three keys are required. A sheet made without newInstance fails
                    // here with a NullPointerException when the view model is created.
                    val nftContractAddress = requireArguments().getString(KEY_NFT_CONTRACT_ADDRESS)!!
                    val tokenId = requireArguments().getString(KEY_TOKEN_ID)!!
                    val chainSlug = requireArguments().getString(KEY_CHAIN_SLUG)!!
                    return factory.create(
                        NftDetailsOptionsMenuViewModel.Params(nftOwnerWalletAddress, nftContractAddress, tokenId, chainSlug)
                    ) as T
                }
            }
        }
    )

    @Composable
    override fun CreateScreen() {
        NftDetailsOptionsMenuBottomSheetContent(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel,
            onSetAsAvatarClick = ::onSetAsAvatarButtonClicked,
            onShareClick = ::onShareButtonClicked,
            onReportAssetClick = ::onReportAssetButtonClicked
        )
    }

    override fun onSideEffect(sideEffect: NftDetailsOptionsMenuBottomSheetSideEffect) {
        when (sideEffect) {
            is Dismiss -> dismiss()
            is OpenShareBottomSheet -> shareText(sideEffect.text)
            is ShowDappActionRequestBottomSheet -> dappRequestScreens.ShowDappActionRequestBottomSheet(
                fragmentManager = childFragmentManager,
                event = sideEffect.dappAction,
                dappActionRequestService = sideEffect.dappActionRequestService
            )
            is DisplayReportAssetConfirmationDialog -> displayReportAssetConfirmationDialog()
        }
    }

    // Confirming sends ConfirmReportAssetPressed. Cancelling only closes the dialog and sends
    // nothing, so the report is acted on only after an explicit confirm.
    private fun displayReportAssetConfirmationDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setTitle(R.string.report_spam)
            .setMessage(R.string.report_asset_dialog_message)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.report) { _, _ ->
                action(ConfirmReportAssetPressed)
            }
            .create().show()
    }

    // These handlers are passed to the Compose content as references; each forwards one stateless
    // action object.
    private fun onSetAsAvatarButtonClicked() {
        action(SetAsNftAvatarButtonClicked)
    }

    private fun onShareButtonClicked() {
        action(ShareButtonClicked)
    }

    private fun onReportAssetButtonClicked() {
        action(ReportAssetButtonClicked)
    }

    companion object {
        /**
         * The stored string differs from the constant's name, but both writer and reader use the
         * constant, so only the constant matters.
         */
        private const val KEY_NFT_OWNER_WALLET_ADDRESS = "KEY_WALLET_ADDRESS"
        private const val KEY_NFT_CONTRACT_ADDRESS = "KEY_NFT_CONTRACT_ADDRESS"
        private const val KEY_TOKEN_ID = "KEY_TOKEN_ID"
        private const val KEY_CHAIN_SLUG = "KEY_CHAIN_SLUG"

        /**
         * The supported way to build the sheet, because the view model factory reads exactly these
         * keys from arguments.
         */
        fun newInstance(
            nftOwnerWalletAddress: String?,
            contractAddress: String,
            tokenId: String,
            chainSlug: String
        ): NftDetailsOptionsMenuBottomSheet {
            return NftDetailsOptionsMenuBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(KEY_NFT_OWNER_WALLET_ADDRESS, nftOwnerWalletAddress)
                    putString(KEY_NFT_CONTRACT_ADDRESS, contractAddress)
                    putString(KEY_TOKEN_ID, tokenId)
                    putString(KEY_CHAIN_SLUG, chainSlug)
                }
            }
        }
    }
}
