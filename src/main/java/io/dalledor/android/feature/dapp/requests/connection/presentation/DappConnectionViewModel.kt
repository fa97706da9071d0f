/*
 * Drives the dApp connection screen by reducing DappConnectionState from user actions, the domain
 * check result, and the proposal service's session events. onCreated fills in the wallet arrow and
 * the message to sign, then starts the session observer and the domain check. handle routes each
 * action to a state change, a side effect or the confirm path. Confirming either approves at once
 * or signs first, choosing the Ledger, pincode or direct path from the account's provider, and
 * every path ends in the service's onApproveClicked. Bottom sheets go out on their own shared
 * flow, apart from the other side effects.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.CheckDomainUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DappSessionInfoProposalInteractor
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases
import io.dalledor.android.feature.dapp.requests.common.mappers.AnalyzingStatusMapper
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent
import io.dalledor.android.feature.dapp.requests.connection.R
import io.dalledor.android.feature.dapp.requests.connection.mapper.DappConnectionUIStateMapper
import io.dalledor.android.feature.dapp.requests.connection.models.DappConnectionError
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionState
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionUIState
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A dApp's request to connect a wallet: the domain is checked first, the wallet can be changed,
 * and approving answers the proposal service (after signing its message when it asks for one).
 */
class DappConnectionViewModel @AssistedInject constructor(
    mapper: DappConnectionUIStateMapper,
    @Assisted private val dApSessionProposalService: DAppSessionProposalService?,
    @Assisted dappInfo: DappInfo,
    @Assisted addressWallet: String,
    private val checkDomainUseCase: CheckDomainUseCase,
    private val errorHandler: ErrorHandler,
    private val ledgerUseCases: LedgerUseCases,
    private val accountsUseCases: AccountsUseCases,
    private val resourceManager: ResourceManager,
    private val interactor: DappSessionInfoProposalInteractor,
    private val getChainInfoUseCase: GetChainInfoUseCase,
) : BaseViewModel<DappConnectionState, DappConnectionSideEffect, DappConnectionUIState, DappConnectionAction>(
    initialState = DappConnectionState(
        address = addressWallet,
        dappInfo = dappInfo,
        account = accountsUseCases.getAccountUseCase(addressWallet),
        chainInfo = dApSessionProposalService?.defaultChainCode?.let { getChainInfoUseCase(it) },
    ),
    uiMapper = mapper
) {

    // extraBufferCapacity of 1 lets tryEmit succeed without suspending. There is no replay, so a
    // sheet emitted while nothing collects is dropped. While the single slot is full, tryEmit
    // returns false and the new sheet is lost.
    private val _sheetEvents = MutableSharedFlow<BottomSheetContent>(extraBufferCapacity = 1)
    val sheetEvents: SharedFlow<BottomSheetContent> = _sheetEvents.asSharedFlow()

    override fun onCreated() {
        super.onCreated()
        // The wallet arrow shows only when there is more than one own account: two accounts give
        // true, one gives false. dataToSign is computed for the starting address.
        reduceState {
            copy(
                canShowArrow = accountsUseCases.getMyAccountsUseCase().size > 1,
                dataToSign = messageToSign(address)
            )
        }
        observeApprovedSession()
        checkDomain()
    }

    override fun handle(action: DappConnectionAction) {
        when (action) {
            // Without the arrow, the click does nothing. The namespace falls back to EVM when
            // there is no service or it allows no namespace.
            DappConnectionAction.WalletClick -> if (state.canShowArrow) {
                postSideEffect(
                    DappConnectionSideEffect.ShowWalletSelection(
                        selectedAddress = state.address,
                        requiredNamespace = (dApSessionProposalService?.allowedNamespace ?: ChainNamespace.EVM).canonicalName
                    )
                )
            }

            is DappConnectionAction.SelectedWallet -> reduceState {
                // Changing the wallet recomputes the message to sign, because formatAuthMessage
                // depends on the address.
                copy(
                    address = action.walletAddress,
                    account = accountsUseCases.getAccountUseCase(action.walletAddress),
                    dataToSign = messageToSign(action.walletAddress)
                )
            }

            // AdvancedClick and BackClick only toggle the advanced view; BackClick never leaves
            // the screen here.
            DappConnectionAction.AdvancedClick -> reduceState { copy(isAdvancedViewVisible = true) }
            DappConnectionAction.BackClick -> reduceState { copy(isAdvancedViewVisible = false) }
            // Dismiss first closes the advanced view; only a dismiss from the main view rejects
            // the proposal.
            DappConnectionAction.DismissClick -> if (state.isAdvancedViewVisible) {
                reduceState { copy(isAdvancedViewVisible = false) }
            } else {
                reject()
            }

            // Confirm is ignored while the advanced view is open.
            DappConnectionAction.ConfirmClick -> if (!state.isAdvancedViewVisible) confirm()

            // The connection tooltip is sent as a fixed sheet made of icon, title and description
            // resources.
            DappConnectionAction.ConnectionInfoClick -> _sheetEvents.tryEmit(
                BottomSheetContent.ApproveSiteConnectionContent(
                    icon = R.drawable.ic_approved_connection,
                    title = R.string.connect,
                    description = R.string.dappConnection_walletConnection_tooltip
                )
            )

            DappConnectionAction.OnAnalyzingInfoClicked -> showAnalysisBottomSheet()

            is DappConnectionAction.PincodeConfirmed -> signAndApprove(action.pincode, action.provider)
        }
    }

    // An empty string means that no signature is needed. confirm checks for that to approve
    // without signing.
    private fun messageToSign(address: String): String =
        if (dApSessionProposalService?.shouldSignBeforeConnect == true) {
            dApSessionProposalService.formatAuthMessage(address)
        } else {
            ""
        }

    // Either outcome sets FINISHED_CHECK. Success stores MaliciousDomain or no errors, and failure
    // stores DomainCheckIsUnavailable.
    private fun checkDomain() {
        connect(
            checkDomainUseCase(state.dappInfo.url)
                .subscribeOn(Schedulers.io())
                .subscribe({ isMalicious ->
                    reduceState {
                        copy(
                            status = DappConnectionState.Status.FINISHED_CHECK,
                            dappError = if (isMalicious) listOf(DappConnectionError.MaliciousDomain) else emptyList()
                        )
                    }
                }, {
                    // The failure is reported and also kept as an error entry, which the analysis
                    // sheet later shows as failed verification.
                    errorHandler.proceed(it)
                    reduceState {
                        copy(
                            status = DappConnectionState.Status.FINISHED_CHECK,
                            dappError = listOf(DappConnectionError.DomainCheckIsUnavailable)
                        )
                    }
                })
        )
    }

    private fun observeApprovedSession() {
        // Without a proposal service there are no session events to observe.
        val service = dApSessionProposalService ?: return
        connect(
            service.approvedSessionEvents.subscribe({ session ->
                if (session.isConnected) {
                    // A connected session asks for the connected screen only when the request did
                    // not come from the browser.
                    postSideEffect(
                        DappConnectionSideEffect.NotifyWalletConnection(
                            shouldShowConnectedScreen = !service.openedFromBrowser,
                            openedFromBrowser = service.openedFromBrowser
                        )
                    )
                } else if (state.status == DappConnectionState.Status.APPROVING_CONNECTION) {
                    // A session that is not connected counts as a failure only during
                    // APPROVING_CONNECTION; in any other status it is ignored.
                    postSideEffect(DappConnectionSideEffect.NotifyWalletConnectionFailed)
                }
            }, errorHandler::proceed)
        )
    }

    // Without a message to sign the connection is approved at once; otherwise the wallet's
    // provider decides how the signature is authorised.
    private fun confirm() {
        // Empty dataToSign skips signing and approves with an empty signature.
        if (state.dataToSign.isEmpty()) {
            approve(signature = "")
            return
        }
        // Ledger sets the Ledger flow flag, then signs at once if the device is READY, or asks for
        // bonding otherwise. Dalledor waits for PincodeConfirmed from the pincode sheet. Any other
        // provider, or a missing account, signs right away with an empty pincode, using Dalledor
        // when the provider is null.
        when (val provider = state.account?.mobileProvider) {
            MobileWalletProvider.Ledger -> {
                reduceState { copy(isSignWithLedgerFlow = true) }
                // The device is found by the current address, so a wallet change made before
                // confirming uses that wallet's device.
                val device = ledgerUseCases.getLedgerDeviceByAccountAddressUseCase.get().invoke(state.address)
                if (device.getConnectionStatus() == ConnectionStatus.READY) {
                    signAndApprove(byteArrayOf(), provider)
                } else {
                    postSideEffect(DappConnectionSideEffect.ShowLedgerBonding)
                }
            }

            MobileWalletProvider.Dalledor -> postSideEffect(DappConnectionSideEffect.ShowPincodeBottomSheet)
            else -> signAndApprove(byteArrayOf(), provider ?: MobileWalletProvider.Dalledor)
        }
    }

    private fun signAndApprove(pincode: ByteArray, provider: MobileWalletProvider) {
        // Setting APPROVING_CONNECTION before signing is what lets observeApprovedSession treat a
        // session that is not connected as a failure during this step.
        reduceState { copy(status = DappConnectionState.Status.APPROVING_CONNECTION) }
        connect(
            interactor.signMessage(state.address, state.dataToSign, pincode, provider)
                .subscribeOn(Schedulers.io())
                .subscribe({ signature -> approve(signature) }, {
                    errorHandler.proceed(it)
                    // Going back to FINISHED_CHECK means that later session events that are not
                    // connected are no longer reported as failures. The failure side effect is
                    // posted on its own here.
                    reduceState { copy(status = DappConnectionState.Status.FINISHED_CHECK) }
                    postSideEffect(DappConnectionSideEffect.NotifyWalletConnectionFailed)
                })
        )
    }

    private fun approve(signature: String) {
        // Nothing is sent without a proposal service. The status is set here as well because the
        // path without a signature reaches approve without going through signAndApprove.
        val service = dApSessionProposalService ?: return
        reduceState { copy(status = DappConnectionState.Status.APPROVING_CONNECTION) }
        // The chain code comes from the resolved chain info, or from the service default when
        // there is none. A missing provider or slug becomes an empty string.
        service.onApproveClicked(
            methodId = "",
            chainCode = state.chainInfo?.chainCode ?: service.defaultChainCode,
            walletAddress = state.address,
            walletProvider = state.account?.provider.orEmpty(),
            signature = signature,
            chainSlug = state.chainInfo?.chainSlug.orEmpty()
        )
    }

    private fun reject() {
        // The Reject side effect is posted even when there is no service to notify.
        dApSessionProposalService?.onRejectClicked("")
        postSideEffect(DappConnectionSideEffect.Reject)
    }

    private fun showAnalysisBottomSheet() {
        // The title reads analysing only in ANALYZING status; every other status shows the details
        // title.
        val isAnalyzing = state.status == DappConnectionState.Status.ANALYZING
        // Picks the error with the highest warning level. With no errors this is null, which gives
        // the verified message, no failed verification and no severity.
        val error = state.dappError.maxByOrNull { it.severity.warningLevel }
        _sheetEvents.tryEmit(
            AnalyzingStatusMapper.mapToAnalysisBottomSheetContent(
                title = resourceManager.getString(
                    if (isAnalyzing) R.string.analysing_transaction else R.string.details
                ),
                message = resourceManager.getString(
                    if (error == DappConnectionError.MaliciousDomain) R.string.potential_phishing_risks
                    else R.string.verified_details
                ),
                isAnalyzing = isAnalyzing,
                isVerificationFailed = error == DappConnectionError.DomainCheckIsUnavailable,
                severityLvl = error?.severity?.warningLevel
            )
        )
    }

    // The three assisted values come from the caller at creation time; all other dependencies are
    // injected.
    @AssistedFactory
    interface DappConnectionViewModelFactory {
        fun create(
            dApSessionProposalService: DAppSessionProposalService?,
            dappInfo: DappInfo,
            addressWallet: String,
        ): DappConnectionViewModel
    }
}
