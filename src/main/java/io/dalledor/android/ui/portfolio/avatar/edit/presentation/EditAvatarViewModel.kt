/*
 * Drives an edit-avatar bottom sheet for a single account address. Choosing a new NFT only posts a
 * side effect. Removal runs as a chain: check authorization, and if it is not granted, fetch a
 * message to sign and show a dapp signing sheet whose service calls back into removal. Successful
 * removal refreshes the wallet's short metadata and dismisses the sheet. Every reactive call works
 * on the io scheduler, delivers on the main thread and is passed to connect.
 */
package io.dalledor.android.ui.portfolio.avatar.edit.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.net.response.CheckAuthStateResponse
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.avatarDappService
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.ui.portfolio.avatar.edit.mappers.EditAvatarBottomSheetMapper
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetState
import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetUIState
import io.dalledor.utils.ErrorHandler

/**
 * The address comes from the assisted factory at creation time, while all other dependencies are
 * injected.
 */
class EditAvatarViewModel @AssistedInject constructor(
    @Assisted private val accountAddress: String,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val getWalletShortMetadataAndSaveToDbIfNeededUseCase: GetWalletShortMetadataAndSaveToDbIfNeededUseCase
) : BaseViewModel<
        EditAvatarBottomSheetState,
        EditAvatarBottomSheetSideEffect,
        EditAvatarBottomSheetUIState,
        EditAvatarBottomSheetAction>(EditAvatarBottomSheetState.Initial, EditAvatarBottomSheetMapper()) {
    @AssistedFactory
    interface Factory {
        fun create(accountAddress: String): EditAvatarViewModel
    }

    /**
     * Neither action touches state directly; only the removal chain changes state.
     */
    override fun handle(action: EditAvatarBottomSheetAction) {
        when (action) {
            EditAvatarBottomSheetAction.SetNewNftAsAvatarButtonClicked -> {
                postSideEffect(EditAvatarBottomSheetSideEffect.DisplaySetNewNftAsAvatarBottomSheet(accountAddress))
            }

            // Removal never starts directly; it always goes through the authorization check first.
            EditAvatarBottomSheetAction.RemoveNftAsAvatarButtonClicked -> {
                sendCheckAuthorizationStatusRequest()
            }
        }
    }

    private fun sendRemoveAvatarRequest() {
        connect(
            accountAvatarInteractor.removeAvatar(accountAddress)
                .flatMapCompletable {
                    // A response without resultOk becomes an error, so it reaches the same failure
                    // handler as network errors. On success, the metadata refresh is chained and
                    // its value discarded, so Dismiss is posted only after the refresh completes.
                    if (it.resultOk) {
                        getWalletShortMetadataAndSaveToDbIfNeededUseCase.invoke(accountAddress).ignoreElement()
                    } else {
                        Completable.error(Throwable("Was not able to remove avatar"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when the chain is subscribed and disables the remove button for the
                    // whole request. It is reset to Initial only on failure; on success the sheet
                    // is dismissed instead.
                    reduceState { EditAvatarBottomSheetState.DisableRemoveNftAsAvatarButtonState }
                }
                .subscribe({
                    postSideEffect(EditAvatarBottomSheetSideEffect.Dismiss)
                }, ::handleSignatureSignFailed)
        )
    }

    private fun sendCheckAuthorizationStatusRequest() {
        connect(
            accountAvatarInteractor.checkAuthorizationStatus(accountAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleAuthorizationCheckSucceed(it)
                }, {
                    // A failed check request is treated the same as a negative status, so any
                    // error here also starts the signing flow.
                    handleAuthorizationCheckFailed()
                })
        )
    }

    private fun handleAuthorizationCheckSucceed(response: CheckAuthStateResponse) {
        // statusOk decides between removing right away and asking the user to sign first.
        if (response.statusOk) {
            sendRemoveAvatarRequest()
        } else {
            handleAuthorizationCheckFailed()
        }
    }

    /**
     * Shared failure path for removal and signing. Resetting to Initial re-enables the remove
     * button before the message is shown.
     */
    internal fun handleSignatureSignFailed(throwable: Throwable) {
        errorHandler.proceed(throwable) {}
        reduceState { EditAvatarBottomSheetState.Initial }
        postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong)))
    }

    // Not authorized yet: request a message that the user has to sign
    private fun handleAuthorizationCheckFailed() {
        connect(
            accountAvatarInteractor.generateAuthorizationMessage(accountAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleAuthorizationMessageResponse(it.message)
                }, ::handleAuthorizationMessageFailed)
        )
    }

    private fun handleAuthorizationMessageResponse(dataToSign: String) {
        // If no account is found for the address, the flow stops silently without a message or a
        // state change.
        val account = accountAvatarInteractor.getAccount(accountAddress) ?: return

        val event = DAppActionRequestEventMapper.simpleDalledorSign(dataToSign, account, ethereumChainCode)

        // The service passes a reactive source to block. On its success the removal request is
        // sent; on its error the shared failure handler runs.
        val service = avatarDappService(
            analyticsManager = analyticsManager,
            accountAvatarInteractor = accountAvatarInteractor,
            address = account.address,
            block = {
                connect(
                    it
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                sendRemoveAvatarRequest()
                            },
                            ::handleSignatureSignFailed
                        )

                )
            }
        )

        // The bottom sheet receives both the sign event and the service; removal continues only
        // through the service's block callback.
        postSideEffect(EditAvatarBottomSheetSideEffect.DisplayDappActionRequestBottomSheet(event, service))
    }

    /**
     * State is left untouched because the remove button is only disabled once the removal request
     * itself starts.
     */
    internal fun handleAuthorizationMessageFailed(throwable: Throwable) {
        errorHandler.proceed(throwable) {}
        postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong)))
    }
}
