/*
 * Drives the send-asset screen. UI actions arrive through handle and update the recipient, asset,
 * amount and chain in SendAssetState. A state observer derives TransferContractData from each
 * state and starts a new load whenever that value changes. The load fetches Solana or EVM transfer
 * data, pairs it with network fee data, builds the raw transaction and stores it, then asks the
 * paymaster component about eligibility. A sign click checks that this data is ready, shows a
 * confirmation dialog and then navigates to the send transaction screen. Subscriptions start in
 * onCreated, and the running load is disposed before each new load and on destroy.
 */
package io.dalledor.android.feature.send.asset.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.common.navigation.NavigateToPinCodeScreenUseCase
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.Component
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.compose.utils.textFieldValue
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.defi.utils.getEncodedTransaction
import io.dalledor.android.core.domain.interactor.SearchAccountInteractor
import io.dalledor.android.core.domain.interactor.search.SearchAccountParameters
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.domain.model.TransactionMetadata
import io.dalledor.android.core.domain.useCase.GetAccountBufferUseCase
import io.dalledor.android.core.domain.useCase.PrepareDefiSdkUseCase
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.extensions.debounceImmediate
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.extensions.toQuantity
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.android.domain.trade.common.models.TransferDataResponse
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.feature.send.asset.R
import io.dalledor.android.feature.send.asset.mapper.GetTransactionChangesMapper
import io.dalledor.android.feature.send.asset.mapper.SendAssetUIStateMapper
import io.dalledor.android.feature.send.asset.presentation.models.FocusData
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.send.asset.state.SendAssetUIState
import io.dalledor.android.feature.trade.common.NavigateOnTradeButtonClickUseCase
import io.dalledor.android.feature.trade.common.NavigateToShowSendTransactionUiUseCase
import io.dalledor.android.feature.trade.common.extension.tokenContractInterface
import io.dalledor.android.feature.trade.common.mappers.QuantityMappers
import io.dalledor.android.feature.trade.common.models.InputMode
import io.dalledor.android.feature.trade.common.models.TokenInputState
import io.dalledor.android.feature.trade.common.paymaster.PaymasterComponentAction
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponent
import io.dalledor.android.feature.trade.common.paymaster.PaymasterEligibilityCheckerComponentState
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateAuthComponentAction
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponent
import io.dalledor.android.feature.trade.common.reauth.ReauthenticateComponentState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.HexConverter
import io.dalledor.utils.converters.normalize
import io.dalledor.utils.converters.toWei
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.orHexEmpty
import io.dalledor.utils.orHexZero
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import org.web3j.utils.Numeric

/**
 * Skip count for the selected-chain event stream, used only when the screen must keep an asset
 * chosen before the first chain event; otherwise nothing is skipped.
 */
private const val CHAIN_EVENTS_TO_SKIP = 1L

/**
 * The assisted values come per screen from Factory, and the rest are injected. The initial state
 * is built synchronously: default address, chain (ChainInfo.eth when chainCode has no chain info),
 * gasback flags and value (0 when there is no rewards config), and the custom nonce setting.
 */
class SendAssetViewModel @AssistedInject constructor(
  @Assisted private val exchangeMode: ExchangeMode,
  @Assisted("ASSET_CODE") private val assetCode: String?,
  @Assisted("AMOUNT") private val amount: String?,
  @Assisted("ADDRESS_KEY") private val recipient: String?,
  @Assisted private val chainCode: ChainCode,
  @Assisted private val positionType: PositionType,
  @Assisted private val parentRouter: Router,
  rewardsUseCases: RewardsUseCases,
  referralUseCases: ReferralUseCases,
  getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
  mapper: SendAssetUIStateMapper,
  private val mainRouter: Router,
  private val searchAccountInteractor: SearchAccountInteractor,
  private val tradeUseCases: TradeUseCases,
  private val accountUseCases: AccountsUseCases,
  private val errorHandler: ErrorHandler,
  private val getAccountBufferUseCase: GetAccountBufferUseCase,
  private val navigateToPinCodeScreenUseCase: NavigateToPinCodeScreenUseCase,
  private val paymasterComponent: PaymasterEligibilityCheckerComponent,
  internal val reauthenticateComponent: ReauthenticateComponent,
  private val appScreens: AppScreens,
  private val gasUseCases: GasUseCases,
  private val analyticsManager: AnalyticsManager,
  private val resourceManager: ResourceManager,
  private val navigateToShowSendTransactionUiUseCase: NavigateToShowSendTransactionUiUseCase,
  private val prepareDefiSdkUseCase: PrepareDefiSdkUseCase,
  private val navigateOnTradeButtonClickUseCase: NavigateOnTradeButtonClickUseCase,
  private val settingsUseCasesProvider: SettingsUseCasesProvider,
  private val getChainInfoWithBiggestBalanceUseCase: Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase>,
  private val fetchAllLegacyAddressPositionsUseCase: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>
) :
  BaseViewModel<SendAssetState, SendAssetSideEffect, SendAssetUIState, SendAssetAction>(
    initialState = SendAssetState(
      selectedAddress = accountUseCases.getDefaultAddressNameUseCase.invoke(),
      tokenInputState = TokenInputState(
        positionType = positionType,
        selectedAssetCode = assetCode ?: ""
      ),
      selectedChain = getChainInfoUseCase.get().invoke(chainCode) ?: ChainInfo.eth,
      isGasbackEnabled = referralUseCases.isReferralProgramAvailableUseCase.invoke(),
      gasBackValue = rewardsUseCases.getRewardsConfigUseCase.invoke()?.gasbackValue ?: 0,
      isCustomNonceEnabled = settingsUseCasesProvider.getEnabledCustomNonceUseCase.invoke()
    ), uiMapper = mapper
  ) {

  // Raw text of the recipient field. setUpInputListener debounces it and looks it up as an
  // account. This is separate from state.addressInputState, which keeps the plain text and the
  // resolved recipient.
  val addressInputState = MutableStateFlow(TextFieldValue(""))
  // Text of the amount field, seeded from the amount argument. reduceResultData reads its text to
  // compute the value of a native transfer.
  val quantityInputState = MutableStateFlow(amount.textFieldValue())
  // Which input should hold focus. requestLatestFocus replays the current value, for example on
  // resume or after a custom gas choice.
  val focusState = MutableStateFlow(FocusData())
  // Address chosen from a different chain namespace. It is set before the chain switch so that
  // reduceNewChain looks up balances for it instead of the old state address, and reduceNewChain
  // clears it after one use.
  private var newAddressName: AddressName? = null
  // Subscription of the transfer-data load in progress. It is disposed before each new load, on
  // error results and on destroy, so results of an older request cannot overwrite newer state.
  private var loadingTransferTrxFlowable: Disposable? = null
  // User-chosen gas price, starting as None. The relay is handed to the network fee stream, so
  // each new choice can make that stream emit again.
  private var gasPriceForCustomNetwork: BehaviorRelay<Optional<GasPriceEntity>> =
    BehaviorRelay.createDefault<Optional<GasPriceEntity>>(None)
  // True only when no asset code was passed in. The token selector then opens automatically at
  // most once, because showTokenSelection sets this to false.
  private var showTokenSelection = assetCode.isNullOrBlank()
  // Cached network fee stream. Later EVM loads reuse it while state already has fee data, instead
  // of building a new one.
  private var observeGasPriceFlowable: Flowable<DefaultNetworkEntity>? = null
  // Last transfer data handed to loadPaymentData. observeInternalStateForTransferContractData uses
  // it to drop state emissions that would repeat the same load.
  internal var latestTransferContractData: TransferContractData? = null

  // Components are registered before any state change. The recipient is applied next, or the
  // address field gets focus. The chain is then selected without resetting the position type, so a
  // passed-in NFT stays an NFT, and a passed-in asset is loaded last.
  init {
    components = components + listOf<Component>(reauthenticateComponent, paymasterComponent)
    if (recipient != null) {
      // Routed through handle, so a recipient argument takes the same path as a typed address.
      setUpRecipient(recipient)
    } else {
      requestFocus(true, false)
    }
    onSelectedChainInfo(state.selectedChain, false)

    // A null or empty asset code loads nothing here. reduceData chooses asset or NFT loading from
    // the position type in the initial state.
    assetCode?.takeIf { it.isNotEmpty() }?.let { assetCode ->
      reduceData(assetCode)
    }
  }

  // Starts the screen's subscriptions. Each observe method subscribes anew each time it is called.
  // The transfer-data observer is started last, after the observers that feed state.
  override fun onCreated() {
    super.onCreated()
    prepareDefiSdkUseCase.invoke()
    fetchAllLegacyAddressPositionsUseCase.get().invoke()
    setUpInputListener()
    setupAccountBuffer()
    observeCustomNonceEvents()
    observeHiddenBalance()
    observeSelectedChainEvents()
    observeReauthenticateState()
    observePaymasterState()
    observeInternalStateForTransferContractData()
  }

  // Single entry point for UI actions. Object actions are matched with ==, data actions with is,
  // and an action that matches no branch does nothing.
  override fun handle(action: SendAssetAction) {
    when {
      action is SendAssetAction.OnAccountSelected -> onRecipientFromAddressBookSelected(action.accountEntity)
      action is SendAssetAction.OnAddressChanged -> onAddressChanged(action.address)
      action is SendAssetAction.OnAmountChanged -> onAmountChanged(action.amount)
      action is SendAssetAction.OnCustomGasPriceSelected -> onCustomGasPriceSelected(action.gasPrice)
      action is SendAssetAction.OnSelectedChainInfo -> onSelectedChainInfo(
        chainInfo = action.chainInfo,
        shouldUpdatePositionTypeToAsset = true
      )
      // Picking a fungible asset moves focus to the amount field. Picking an NFT leaves focus
      // alone, and reduceNFT sets the amount to 1.
      action is SendAssetAction.OnAssetCodeSelected -> if (action.positionType == PositionType.Asset) {
        reduceAsset(action.assetCode)
        requestFocus(false, true)
      } else {
        reduceNFT(action.assetCode)
      }

      action == SendAssetAction.OnSelectorChainClicked -> onSelectorChainClicked()
      action == SendAssetAction.TokenSelectorClicked -> showTokenSelection()
      action == SendAssetAction.CloseClick -> mainRouter.exit()
      action == SendAssetAction.OnAccountSelectClick -> postSideEffect(SendAssetSideEffect.ShowAccountSelection)
      // The empty text also reaches the input listener, which resolves blank text to no recipient.
      action == SendAssetAction.ClearAddress -> {
        onAddressChanged(
          TextFieldValue(
            ""
          )
        )
        requestFocus(true, false)
      }
      action is SendAssetAction.ToggleInputMode -> inputModeToggled()
      action == SendAssetAction.MaxAmountClicked -> maxAmountClicked()
      action == SendAssetAction.QrCodeClicked -> qrCodeClicked()
      action == SendAssetAction.TradeButtonClick -> tradeButtonClicked()
      // Only opens an info sheet and changes no state.
      action == SendAssetAction.OnGasbackInfoClick -> {
        postCommonSideEffect(
          CommonSideEffect.ShowInfoBottomSheet(
            title = resourceManager.getString(R.string.global_gasback),
            text = resourceManager.getString(id = R.string.gasback_tooltip),
            isCloseButtonVisible = true,
            iconRes = R.drawable.ic_question_outline
          )
        )
      }

      action == SendAssetAction.TransactionGasTokenClick -> Unit
      // The sheet type depends on the chain's capabilities; see showNetworkFee.
      action == SendAssetAction.TransactionNetworkFeeClick -> {
        showNetworkFee()
      }

      action == SendAssetAction.WhyTransactionIsNotFreeIconClick -> {
        postCommonSideEffect(
          CommonSideEffect.ShowInfoBottomSheet(
            title = resourceManager.getString(id = R.string.why_isnt_free),
            text = resourceManager.getString(id = R.string.why_is_not_free_subtitle),
            isCloseButtonVisible = true,
            iconRes = R.drawable.ic_info)
        )
      }

      // The address book is filtered by the sender's namespace, or UNKNOWN when no address is
      // selected.
      action == SendAssetAction.AddressBookClick -> {
        postSideEffect(
          SendAssetSideEffect.ShowAddressBook(
            state.selectedAddress?.chainNamespace
              ?: ChainNamespace.UNKNOWN
          )
        )
      }
      action == SendAssetAction.ImportClick -> importClicked()
      action == SendAssetAction.RequestFocus -> requestLatestFocus()
      // Focus reported by the UI is stored directly and without delay, so requestLatestFocus can
      // restore it later.
      action is SendAssetAction.FocusChanged -> focusState.value = action.focusData
      action is SendAssetAction.CustomNonceChanged -> {
        onCustomNonceChanged(action.nonce)
      }

      // Both nonces are kept as hex quantity strings and decoded to decimal for the editor; for
      // example, 0x1a is shown as 26.
      action == SendAssetAction.ShowEditCustomNonceClick -> {
        val currentCustomNonce = Numeric.decodeQuantity(state.customNonce).toString()
        val nodeNonce = Numeric.decodeQuantity(state.nodeNonce).toString()
        SendAssetSideEffect.ShowEditCustomNonceBottomSheet(
          nonce = currentCustomNonce,
          nodeNonce = nodeNonce
        ).let(::postSideEffect)
      }
    }
  }

  private fun setUpRecipient(recipient: String) {
    val newRecipient = recipient.textFieldValue()
    handle(SendAssetAction.OnAddressChanged(newRecipient))
  }

  // Restores the stored focus and asks the reauth component to refresh its login state. The reauth
  // state flow then drives reduceReauthenticateState.
  override fun onResume() {
    super.onResume()
    requestLatestFocus()
    reauthenticateComponent.handle(ReauthenticateAuthComponentAction.FetchLoginState)
  }

  // A Ledger needs a connect dialog shown by the UI. Every other provider reauthenticates through
  // the component.
  internal fun reauthenticate(walletProvider: MobileWalletProvider) {
    when (walletProvider) {
      MobileWalletProvider.Ledger -> showLedgerConnectDialog()
      else -> reauthenticateWalletAdapter()
    }
  }

  private fun reauthenticateWalletAdapter() {
    reauthenticateComponent.handle(ReauthenticateAuthComponentAction.Reauthenticate)
  }

  private fun showLedgerConnectDialog() {
    postSideEffect(SendAssetSideEffect.ShowLedgerConnectDialog)
  }

  private fun importClicked() {
    navigateToPinCodeScreenUseCase.invoke(nextScreen = "IMPORT")
  }

  // Chains that support both gas price and positions get the full fee sheet, and requireNotNull
  // throws there if fee data or its encoded transaction is absent. Other chains get the custom fee
  // sheet, with an empty encoded transaction as the fallback.
  private fun showNetworkFee() {
    val selectedChain = state.selectedChain
    val effect =
      if (selectedChain.supportsGasPrice && selectedChain.supportsPositions) {
        SendAssetSideEffect.ShowNetworkFee(
          address = state.selectedAddress?.address.orEmpty(),
          chain = state.selectedChain,
          gas = state.networkFeeData?.gas ?: 0L,
          additionalEstimationValue = state.networkFeeData?.additionalEstValue,
          encodedTransaction = requireNotNull(state.networkFeeData?.encodedTransaction)
        )
      } else {
        SendAssetSideEffect.ShowCustomNetworkFee(
          chain = state.selectedChain,
          gasPrice = state.networkFeeData?.gasPrice,
          encodedTransaction = state.networkFeeData?.encodedTransaction ?: ""
        )
      }
    postSideEffect(effect)
  }

  // The use case decides the route and calls back for each outcome: unsupported chain, ready to
  // sign, no wallet provider, or reauthentication needed.
  private fun tradeButtonClicked() {
    navigateOnTradeButtonClickUseCase.invoke(
      address = state.selectedAddress,
      reauthenticateComponent = reauthenticateComponent,
      chainInfo = state.selectedChain,
      chainNotSupported = {
        postSideEffect(SendAssetSideEffect.ShowChainSupportDisclaimer)
      },
      signTransactionClick = { providerTitle ->
        signTransactionClicked(providerTitle)
      },
      onError = {
        reduceError(errorHandler, RuntimeException("Mobile wallet provider not exists")) { copy() }
      },
      reauthenticate = { walletProvider ->
        reauthenticate(walletProvider)
      }
    )
  }

  // The maximum depends on the input mode, so in currency mode it is a fiat figure. A null result
  // leaves the amount unchanged.
  private fun maxAmountClicked() {
    val max = tradeUseCases.getMaxBalanceUseCase.invoke(
      asset = state.tokenInputState.selectedAsset,
      chainInfo = state.selectedChain,
      normalizedBalance = state.tokenInputState.normalizedBalance,
      isAmountInputMode = state.inputMode == InputMode.Amount
    )
    if (max != null) {
      // Counts the digits after the decimal point; for example, "1.5" gives 1 and
      // "0.1234567890123" gives 13.
      val newValue = if (max.count { it == '.' } > 0) {
        max.length - max.indexOf('.') - 1
      } else {
        0
      }
      // Below 13 fractional digits the plain text value is used. At 13 or more, the selection is
      // placed at position 0, the start of the text.
      val amount = if (newValue < 13) {
        max.textFieldValue()
      } else {
        max.textFieldValue()
          .copy(selection = TextRange(0))
      }
      onAmountChanged(amount)
    }
  }

  // A successful buffer result fills the recipient as if it had been typed. Error results and
  // stream errors both go to reduceError and change no other state.
  private fun setupAccountBuffer() {
    getAccountBufferUseCase.invoke().subscribeOn(Schedulers.io())
      .subscribe({ bufferData ->
        if (bufferData is ResultData.Success) {
          onAddressChanged(bufferData.data.address.textFieldValue())
        }
        if (bufferData is ResultData.Error) {
          reduceError(errorHandler, bufferData.data) { copy() }
        }
      }, {
        reduceError(errorHandler, it) { copy() }
      }).connect()
  }

  // The scanner opens on the parent router and is told to return to this screen.
  private fun qrCodeClicked() {
    parentRouter.navigateTo(appScreens.QrCodeScannerScreen(false, false, false, false, returnToSendAsset = true))
  }

  // Nonce values go to the nonce use case. Its stream, subscribed in observeCustomNonceEvents,
  // delivers nonce pairs to reduceNewNonce.
  private fun onCustomNonceChanged(value: BigInteger) {
    tradeUseCases.observeCustomNonceUseCase.setNonce(value)
  }

  // Signing needs a transaction and transfer data, and an EVM transaction also needs call data and
  // fee data. If any of these is absent, the click does nothing.
  internal fun signTransactionClicked(providerTitle: String) {
    val transferContractData = state.transferContractData
    val currentTransaction = state.transaction
    val isNotReadyToSign =
      state.transaction is RawEthTransactionData && (state.data == null || state.networkFeeData == null)
    if (currentTransaction != null && !isNotReadyToSign && transferContractData != null) {
      val networkFeeData = state.networkFeeData
      // Without funds for gas, the add-funds sheet is shown instead, unless the paymaster state
      // marks the transaction as free.
      if (networkFeeData != null && !networkFeeData.hasFundsForGas &&
        state.paymasterState.isTransactionFree.not()
      ) {
        showAddFunds()
        return
      }
      // A blank provider title or no selected address is reported as a not-authorized error.
      if (providerTitle.isBlank() || state.selectedAddress == null) {
        reduceState(SignTransactionClickedReducer)
      } else {
        // The native check uses the transfer's contract address. It sets the token and native
        // flags of the metadata, which are always opposite.
        val isNativeToken = state.selectedChain.isNativeToken(
          assetCode = transferContractData.contractAddress
        )
        val event = DAppActionRequestEventMapper.map(
          transaction = currentTransaction,
          gasPriceEntity = state.networkFeeData?.gasPrice.takeIf { it !is GasPriceEntity.Unknown },
          assetToSend = state.tokenInputState.selectedAsset,
          transactionMetadata = TransactionMetadata(
            recipient = state.addressInputState.inputAddress,
            contractAddress = transferContractData.contractAddress,
            amountNative = transferContractData.amountWei.toString(),
            isTokenTransfer = !isNativeToken,
            isNativeTransfer = isNativeToken
          ),
          chainInfo = transferContractData.chain,
          account = requireNotNull(state.selectedAddress),
          nftAsset = state.tokenInputState.selectedNftAsset?.getAsset()
        )
        // The UI shows the confirmation. Only its confirm callback continues to the send
        // transaction screen, with the event that the dialog hands back.
        SendAssetSideEffect.ShowConfirmationDialog(
          dappActionEvent = event,
          onConfirmClick = {
              event: DappActionEvent,
              actionType: String,
              historyActionJson: String?,
            ->
            navigateToSendTransactionScreen(
              providerTitle = providerTitle,
              actionType = actionType,
              historyActionJson = historyActionJson,
              event = event
            )
          }
        ).let(::postSideEffect)
      }
    }
  }

  // Selecting a chain does not change state here. The use case emits it, and
  // observeSelectedChainEvents passes it to reduceNewChain. The address defaults to the current
  // sender, and the custom nonce is reset to -1 on every selection.
  private fun onSelectedChainInfo(
    chainInfo: ChainInfo,
    shouldUpdatePositionTypeToAsset: Boolean,
    address: String = state.selectedAddress?.address.orEmpty(),
  ) {
    tradeUseCases.selectedChainEventsUseCase.selectChain(
      address = address,
      chain = chainInfo,
      exchangeMode = exchangeMode,
      shouldUpdatePositionTypeToAsset = shouldUpdatePositionTypeToAsset
    )
    onCustomNonceChanged(BigInteger.ONE.negate())
  }

  // Updates two copies of the text. The flow read by the input listener is set inside a coroutine,
  // so that update may land after this method returns. The state text is set at once. The resolved
  // recipient is left as it is.
  private fun onAddressChanged(address: TextFieldValue) {
    viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
      addressInputState.value = address
    }
    reduceState {
      return@reduceState copy(
        addressInputState = addressInputState.copy(inputAddress = address.text)
      )
    }
  }

  // hasAnotherWallet is true only when there is more than one own or connected account.
  private fun showAddFunds() {
    postSideEffect(
      SendAssetSideEffect.ShowAddFundsBottomSheet(
        hasAnotherWallet = accountUseCases.getDalledorOrConnectedAccountsUseCase.invoke()
          .size > 1,
        topUpWalletAddress = state.selectedAddress?.address.orEmpty(),
        chain = state.selectedChain,
        textForPopupGas = true
      )
    )
  }

  // The field value is stored first. State changes only when an asset is selected, so with no
  // asset the typed text is kept but has no effect.
  internal fun onAmountChanged(amount: TextFieldValue, inputMode: InputMode = state.inputMode) {
    quantityInputState.value = amount

    // A trailing dot is dropped and commas are removed before parsing, so "1,234." becomes 1234.0.
    // Text that does not parse gives null, and AmountChangedReducer receives that null.
    val value = amount.text.lastOrNull()
    val result = if (value != null && value == '.') {
      amount.text.substring(0, amount.text.lastIndex)
    } else {
      amount.text
    }.replace(",", "").toDoubleOrNull()
    val selectedAsset = state.tokenInputState.selectedAsset

    selectedAsset?.let { reduceState(AmountChangedReducer(result, it, this, amount, inputMode)) }
  }

  // The relay feeds the network fee stream, so a new price can produce new fee data and rebuild
  // the transaction.
  private fun onCustomGasPriceSelected(gasPrice: GasPriceEntity) {
    gasPriceForCustomNetwork.accept(gasPrice.toOptional())
    requestLatestFocus()
  }

  private fun onSelectorChainClicked() {
    SendAssetSideEffect.ShowChainSelector(
      address = state.selectedAddress?.address.orEmpty(),
      selectedChain = state.selectedChain,
      chainFilterMode = ChainFilterMode.Send,
      isAvailableOptionVisible = false,
      showZeroBalances = true
    ).let(::postSideEffect)
  }

  // Debounces typing by 150 ms and skips text that already matches the resolved recipient. The
  // text is then looked up as an account, with blank text giving None, and the result is reduced
  // on the main thread. switchMap drops an older lookup when new text arrives, so a slow result
  // cannot replace a newer one. A lookup error is reported and treated as no match.
  private fun setUpInputListener() {
    addressInputState.asObservable()
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.io())
      .debounce(150, TimeUnit.MILLISECONDS)
      .filter { textFieldValue ->
        with(AddressUtil) { textFieldValue.text.lowercaseAddress() } != state.addressInputState.recipient?.address
      }
      .switchMap { queryInput ->
        val searchAccountParameters =
          SearchAccountParameters(
            shouldCheckIfContractAddress = false,
            chainNamespace = state.selectedAddress?.chainNamespace
          )
        if (queryInput.text.isNotBlank()) {
          searchAccountInteractor.invoke(queryInput.text, searchAccountParameters)
            .toObservable()
            .onErrorReturn { errorHandler.proceed(it); None }
        } else {
          Observable.just<Optional<AccountEntity>>(None)
        }
      }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ searchAccountInteractorOutput ->
        val accountEntity = searchAccountInteractorOutput?.toNullable()
        // Only a newly resolved recipient moves the user on to token choice or the amount field.
        // Resolving the same recipient again does not.
        if (accountEntity != null && accountEntity.address != state.addressInputState.recipient?.address) {
          showTokenSelectionOrFocusAmount()
        }
        reduceState(SetUpInputListenerAddressReducer(this, searchAccountInteractorOutput))
      }, errorHandler::proceed).connect()
  }

  // A null selection is ignored. The field text prefers a non-blank identity over the raw address,
  // and that text then goes through the input listener as usual.
  private fun onRecipientFromAddressBookSelected(accountEntity: AccountEntity?) {
    if (accountEntity != null) {
      reduceState(RecipientFromAddressBookReducer(accountEntity, accountEntity))
      val newRecipient = accountEntity.identity?.takeIf { it.isNotBlank() } ?: accountEntity.address
      onAddressChanged(newRecipient.textFieldValue())
      showTokenSelectionOrFocusAmount()
    }
  }

  // The token selector opens only while the one-time flag is set and the chain supports positions.
  // Otherwise the amount field gets focus.
  private fun showTokenSelectionOrFocusAmount() {
    val selectedChain = state.selectedChain
    if (showTokenSelection && selectedChain.supportsPositions) {
      showTokenSelection()
    } else {
      requestFocus(requestRecipientFocus = false, requestAmountFocus = true)
    }
  }

  // The flag is cleared even when the chain has no positions and nothing is shown.
  private fun showTokenSelection() {
    showTokenSelection = false
    val selectedChain = state.selectedChain
    if (selectedChain.supportsPositions) {
      postSideEffect(
        SendAssetSideEffect.ShowTokenSelector(
          assetCode = "",
          chainCode = selectedChain.chainCode
        )
      )
    }
  }

  private fun observeSelectedChainEvents() {
    // When the screen was opened with `isNavigatedToSend` set, or with an asset (or NFT) passed in,
    // the first chain event (the current chain, replayed) is skipped, so it keeps that asset.
    // Only later chain changes go through `reduceNewChain`.
    val skipCurrentChain = state.isNavigatedToSend || state.tokenInputState.selectedAssetCode.isNotEmpty()
    // Each emitted chain runs reduceNewChain. A chain selected anywhere in this class reaches
    // state only through this stream.
    tradeUseCases.selectedChainEventsUseCase.invoke().skip(if (skipCurrentChain) CHAIN_EVENTS_TO_SKIP else 0L)
      .subscribeOn(Schedulers.io())
      .subscribe({ chainInfo ->
        reduceNewChain(chainInfo)
      }, errorHandler::proceed).connect()
  }

  // The chain is passed as a lambda, so the use case reads the current chain each time. The
  // address is fixed when the subscription starts.
  private fun observeCustomNonceEvents() {
    tradeUseCases.observeCustomNonceUseCase.invoke(
      address = state.selectedAddress?.address.orEmpty()
    ) { state.selectedChain }.subscribe({ nonce ->
      reduceNewNonce(nonce)
    }, errorHandler::proceed).connect()
  }

  // Sends the paymaster component a null transaction for the given chain. It is called on each
  // chain change, before any transaction exists for that chain.
  internal fun invalidatePaymaster(chainInfo: ChainInfo) {
    paymasterComponent.handle(
      action = PaymasterComponentAction.RawTransactionDataChange(
        transaction = null,
        chainInfo = chainInfo
      )
    )
  }

  // The pair holds the custom nonce and the node nonce as strings. Nothing happens when the node
  // nonce is empty or custom nonces are off in state. The setting is read again, and if it is now
  // off, the custom part is passed as null.
  internal fun reduceNewNonce(nonce: Pair<String, String>) {
    val (currentCustomNonce, nodeNonce) = nonce
    if (nodeNonce.isNotEmpty() && state.isCustomNonceEnabled) {
      val currentTransaction = state.transaction as? RawEthTransactionData
      val customNonce = if (settingsUseCasesProvider.getEnabledCustomNonceUseCase.invoke()) {
        currentCustomNonce
      } else {
        null
      }
      reduceState(NewNonceReducer(customNonce, nonce, currentTransaction, this))
    }
  }

  // Resets the paymaster and sets the nonce to 0. It then looks up the highest-balance asset for
  // the address picked during a namespace switch, if there is one, and otherwise for the state
  // address. That picked address is cleared so later chain changes use state again. A null balance
  // becomes zero.
  internal fun reduceNewChain(chainInfo: ChainInfo) {
    invalidatePaymaster(
      chainInfo = chainInfo
    )

    onCustomNonceChanged(BigInteger.ZERO)
    val pair =
      tradeUseCases.getAssetWithHighestBalanceUseCase.invoke(
        chainInfo = chainInfo,
        address = (newAddressName ?: state.selectedAddress)?.address.orEmpty()
      )
    newAddressName = null
    val assetWithHighestBalance = pair.first
    reduceState(NewChainReducer(assetWithHighestBalance, pair.first to (pair.second ?: BigDecimal.ZERO), chainInfo))
  }

  private fun observeHiddenBalance() {
    accountUseCases.observeIsBalanceHiddenUseCase.invoke()
      .subscribeOn(Schedulers.io())
      .subscribe({ isBalanceHidden ->
        reduceState(HiddenBalanceReducer(isBalanceHidden))
      }, errorHandler::proceed).connect()
  }

  // Every parameter defaults to the current state. An address from another namespace takes the
  // chain-switch path. Otherwise the current position type chooses between asset and NFT loading.
  private fun reduceData(
    assetCode: String = state.tokenInputState.selectedAssetCode,
    reauthenticateComponentState: ReauthenticateComponentState = state.reauthState,
    selectedAddress: AddressName? = state.selectedAddress,
    networkFeeData: NetworkFeeData? = state.networkFeeData,
  ) {
    if (state.selectedAddress?.chainNamespace != selectedAddress?.chainNamespace && selectedAddress != null) {
      reduceDataOnAddressWithDifferentNameSpace(
        selectedAddress = selectedAddress,
        reauthenticateComponentState = reauthenticateComponentState,
        networkFeeData = networkFeeData
      )
    } else {
      when (state.tokenInputState.positionType) {
        PositionType.Asset -> reduceAsset(
          assetCode,
          reauthenticateComponentState,
          selectedAddress,
          networkFeeData
        )
        PositionType.NFT -> reduceNFT(
          assetCode,
          reauthenticateComponentState,
          selectedAddress,
          networkFeeData
        )
      }
    }
  }

  // Stores the new address and switches to the chain where it holds the biggest balance. When the
  // lookup finds no chain, the namespace's default chain is used.
  @Suppress("NestedBlockDepth")
  private fun reduceDataOnAddressWithDifferentNameSpace(
    selectedAddress: AddressName,
    reauthenticateComponentState: ReauthenticateComponentState,
    networkFeeData: NetworkFeeData?,
  ) {
    var chainInfoWithBiggestBalance =
      ChainInfo.defaultChainForNamespace(selectedAddress.chainNamespace)
    // Set before the chain switch so reduceNewChain reads balances for this address.
    newAddressName = selectedAddress
    intent {
      reduceState {
        return@reduceState copy(
          selectedAddress = selectedAddress,
          networkFeeData = networkFeeData,
          reauthState = reauthenticateComponentState
        )
      }
    }

    getChainInfoWithBiggestBalanceUseCase.get().invoke(
      walletAddress = selectedAddress.address,
      requestMeta = RequestMeta.BACKGROUND_REQUEST
    )?.chainInfo?.let { chainInfo ->
      chainInfoWithBiggestBalance = chainInfo
    }
    // The new address is passed explicitly rather than through the state default of
    // onSelectedChainInfo.
    onSelectedChainInfo(
      chainInfo = chainInfoWithBiggestBalance,
      shouldUpdatePositionTypeToAsset = true,
      address = selectedAddress.address
    )
    // Sends the typed recipient text again, with the cursor at its end, so the input listener
    // looks it up under the new address. If that text belongs to another namespace, both focus
    // flags are set.
    state.addressInputState.inputAddress.takeIf { it.isNotEmpty() }?.let { inputAddress ->
      onAddressChanged(TextFieldValue(inputAddress, TextRange(inputAddress.length)))
      if (with(AddressUtil) { inputAddress.chainNamespace() } != selectedAddress.chainNamespace) {
        requestFocus(requestRecipientFocus = true, requestAmountFocus = true)
      }
    }
  }

  // If the address owns no NFT with this code, falls back to the asset with the highest balance on
  // the chain, or else the chain's native asset code. That asset is then reduced as a fungible
  // asset.
  private fun reduceNFT(
    assetCode: String = state.tokenInputState.selectedAssetCode,
    reauthenticateComponentState: ReauthenticateComponentState = state.reauthState,
    selectedAddress: AddressName? = state.selectedAddress,
    networkFeeData: NetworkFeeData? = state.networkFeeData,
  ) {
    val nftAsset = accountUseCases.getAccountNftUseCase.invoke(
      address = selectedAddress?.address.orEmpty(),
      assetCode = assetCode
    )

    if (nftAsset == null) {
      val addressPosition =
        tradeUseCases.getAddressPositionWithHighestBalanceUseCase.invoke(
          chainInfo = state.selectedChain,
          address = selectedAddress?.address.orEmpty()
        )
      val assetCode1 = addressPosition?.asset?.assetCode ?: state.selectedChain.nativeAsset?.code.orEmpty()
      reduceAsset(assetCode1, reauthenticateComponentState, selectedAddress, networkFeeData)
      return
    }
    // An NFT is sent as a single unit, so the field shows 1 and both balances are fixed at 1.
    // inputAmount takes the NFT's own quantity.
    quantityInputState.value = TextFieldValue("1")
    reduceState {
      // The need for reauthentication is read when the reducer runs, not when reduceNFT was
      // called.
      val needAuthenticate = reauthenticateComponent.isNeedAuthenticate()
      return@reduceState copy(
        tokenInputState = tokenInputState.copy(
          inputAmount = nftAsset.getQuantity().toDouble(),
          positionType = PositionType.NFT,
          selectedAssetCode = assetCode,
          selectedAssetBalance = BigDecimal.ONE,
          selectedNftAsset = nftAsset,
          normalizedBalance = BigDecimal.ONE
        ),
        selectedAddress = selectedAddress,
        networkFeeData = networkFeeData,
        isNeedAuthenticate = needAuthenticate,
        reauthState = reauthenticateComponentState
      )
    }
  }

  // Looks up the asset and its raw balance on the selected chain. If either is absent,
  // selectedAsset or the balances become null or zero, and the amount already in state is kept.
  private fun reduceAsset(
    assetCode: String = state.tokenInputState.selectedAssetCode,
    reauthenticateComponentState: ReauthenticateComponentState = state.reauthState,
    selectedAddress: AddressName? = state.selectedAddress,
    networkFeeData: NetworkFeeData? = state.networkFeeData,
  ) {
    val assetPair = tradeUseCases.getAssetWithBalanceUseCase.invoke(
      assetCode = assetCode,
      addressWallet = selectedAddress?.address.orEmpty(),
      chainSlug = state.selectedChain.chainSlug
    )
    val asset = assetPair?.first
    val balance = assetPair?.second?.toNullable()
    reduceState {
      val needAuthenticate = reauthenticateComponent.isNeedAuthenticate()
      return@reduceState copy(
        tokenInputState = tokenInputState.copy(
          positionType = PositionType.Asset,
          selectedAsset = asset,
          selectedAssetCode = assetCode,
          selectedAssetBalance = balance ?: BigDecimal.ZERO,
          normalizedBalance = balance?.let {
            // The raw balance is normalized with the asset's decimals for this chain, or with 18
            // when the asset or its decimals are unknown.
            balance.normalize(
              asset?.decimalFor(selectedChain.chainSlug.orEmpty()) ?: 18
            )
          } ?: BigDecimal.ZERO,
          inputAmount = state.tokenInputState.inputAmount
        ),
        selectedAddress = selectedAddress,
        networkFeeData = networkFeeData,
        isNeedAuthenticate = needAuthenticate,
        reauthState = reauthenticateComponentState
      )
    }
  }

  // Collects the reauth component's state for the view model's lifetime. Each emission that
  // carries an address runs reduceData again.
  private fun observeReauthenticateState() {
    val flow = reauthenticateComponent.stateFlow
      .onEach { state ->
        reduceReauthenticateState(state)
      }
    viewModelScope.launch(defaultCoroutineExceptionHandler) {
      flow.collect()
    }
  }

  internal fun reduceReauthenticateState(state: ReauthenticateComponentState) {
    // Reauth states without an address are ignored.
    val selectedAddress = state.addressName ?: return
    reduceData(reauthenticateComponentState = state, selectedAddress = selectedAddress)
  }

  // Mirrors every paymaster component state into SendAssetState for the view model's lifetime.
  private fun observePaymasterState() {
    val flow = paymasterComponent.stateFlow
      .onEach { state ->
        reducePaymasterState(state)
      }
    viewModelScope.launch(defaultCoroutineExceptionHandler) {
      flow.collect()
    }
  }

  internal fun reducePaymasterState(state: PaymasterEligibilityCheckerComponentState) {
    reduceState { return@reduceState copy(paymasterState = state) }
  }

  // mapToTransferContractData runs on every state emission, including its disposal and error
  // reporting. Null results (not ready) and values equal to the last load are dropped, so only
  // complete, changed requests start a load.
  private fun observeInternalStateForTransferContractData() {
    val flow = container.stateFlow
      .mapNotNull { state ->
        // Only pass on transfer data that differs from the last loaded one
        mapToTransferContractData(state)
          ?.takeIf { it != latestTransferContractData }
          ?.also { latestTransferContractData = it }
      }
      .onEach { data ->
        loadPaymentData(data)
      }
    viewModelScope.launch(defaultCoroutineExceptionHandler) {
      flow.collect()
    }
  }

  // Stops the previous load and clears a GeneralError left from earlier, while keeping other error
  // types. SPL contracts load through Solana and every other interface through EVM.
  internal fun loadPaymentData(transferContractData: TransferContractData) {
    safeDisposeLoadingTransferTrxFlowable()
    loadingTransferTrxFlowable = null
    reduceState {
      return@reduceState copy(
        tradeErrorType = if (state.tradeErrorType is TradeErrorType.GeneralError) {
          null
        } else {
          state.tradeErrorType
        }
      )
    }
    when (transferContractData.contractInterface) {
      ContractInterface.SPL -> loadSolanaPaymentData(transferContractData)
      else -> loadEVMPaymentData(transferContractData)
    }
  }

  // Runs two steps in sequence. First the Solana transaction is fetched and stored together with
  // its transfer data, then its fee is computed and stored. Native transfers include the amount in
  // the fee query, and token transfers pass zero. An error in either step goes to reduceError.
  private fun loadSolanaPaymentData(transferContractData: TransferContractData) {
    val loadTrx =
      tradeUseCases.getTransferSolanaInfoUseCase.invoke(
        fromAddress = transferContractData.fromAddress,
        contractAddress = transferContractData.contractAddress,
        recipientAddress = transferContractData.recipientAddress,
        amountWei = transferContractData.amountWei.toBigInteger(),
        tokenId = transferContractData.tokenId,
        chain = transferContractData.chain
      ).subscribeOn(Schedulers.io())
    loadingTransferTrxFlowable =
      loadTrx.flatMap { data: SolanaTransaction ->
        reduceState {
          return@reduceState copy(
            transferContractData = transferContractData,
            transaction = data
          )
        }
        val amount =
          if (transferContractData.chain.isNativeToken(transferContractData.contractAddress)) {
            transferContractData.amountWei
          } else {
            BigDecimal.ZERO
          }
        gasUseCases.getSolanaNetworkFeeUseCase.get().invoke(
          chain = transferContractData.chain,
          address = transferContractData.fromAddress,
          feeSol = data.estimatedFee,
          valueSol = amount,
          transaction = ""
        )
      }.subscribe({ networkFeeData ->
        reduceState { return@reduceState copy(networkFeeData = networkFeeData) }
      }, {
        reduceError(errorHandler, it) { copy() }
      })
  }

  // The fee stream is built anew when state has no fee data yet or nothing is cached, and reused
  // otherwise. TransferInfoErrorMapper turns transfer-info errors into an error result, so they
  // reach reduceResultData rather than the error callback.
  private fun loadEVMPaymentData(transferContractData: TransferContractData) {
    val currentGasPriceFlowable = observeGasPriceFlowable
    val gasPriceFlowable =
      if (state.networkFeeData == null || currentGasPriceFlowable == null) {
        gasUseCases.observeNetworkFeeUseCase.get()
          .invoke(
            chain = transferContractData.chain,
            address = transferContractData.fromAddress,
            customGasPriceSetByUserRelay = gasPriceForCustomNetwork
          )
      } else {
        currentGasPriceFlowable
      }
    observeGasPriceFlowable = gasPriceFlowable
    val loadTrx =
      tradeUseCases.getTransferInfoUseCase.invoke(
        fromAddress = transferContractData.fromAddress,
        contractAddress = transferContractData.contractAddress,
        recipeientAddress = transferContractData.recipientAddress,
        amountWei = transferContractData.amountWei.toBigInteger(),
        contractInterface = transferContractData.contractInterface,
        tokenId = transferContractData.tokenId,
        chain = transferContractData.chain
      ).map(TransferInfoMapper(transferContractData))
        .toFlowable().onErrorReturn(TransferInfoErrorMapper())
    // combineLatest emits once both streams have a value and again whenever either one changes, so
    // a new gas price rebuilds the transaction from the same transfer info. Bursts are limited by
    // debounceImmediate over 100 ms.
    loadingTransferTrxFlowable =
      Flowable.combineLatest(
        gasPriceFlowable,
        loadTrx
      ) { data1, data2 ->
        data1 to data2
      }.subscribeOn(Schedulers.io())
        .debounceImmediate(100, TimeUnit.MILLISECONDS)
        .subscribe({
          val (gasPriceData, data) = it
          reduceResultData(data, gasPriceData)
        }, {
          reduceError(errorHandler, it) { copy() }
        })
  }

  // On success, computes the value sent, encodes the transaction, stores the fee data, transaction
  // and request, and then checks eligibility. On an error result, it stops the load, reports a
  // send-form error and shows it. The same transfer data is not loaded again until it changes,
  // because latestTransferContractData still holds it.
  private fun reduceResultData(
    resultData: ResultData<TransferDataResponse>,
    networkFeeData: DefaultNetworkEntity,
  ) {
    if (resultData is ResultData.Success) {
      val data = resultData.data
      intent {
        var userInputValue = quantityInputState.value.text
        val asset = state.tokenInputState.selectedAsset
        // "unknown" is used as the slug when the chain has none, both for decimals here and for
        // the value below.
        val networkId = state.selectedChain.chainSlug ?: "unknown"
        // In currency mode the field holds a fiat amount, which is converted to a token quantity
        // with the asset's price and decimals. Without an asset or a price, the quantity is "0.0".
        if (state.inputMode == InputMode.Currency) {
          userInputValue = if (asset == null || asset.price == null) {
            "0.0"
          } else {
            userInputValue.toQuantity(asset.priceValue, asset.decimalFor(networkId))
          }
        }
        // Only a native transfer carries a value, converted to wei with the asset's decimals, or
        // 18 when unknown. NFT and token transfers carry zero.
        val transactionValue = when {
          state.tokenInputState.positionType == PositionType.NFT -> BigDecimal.ZERO
          state.selectedChain.isNativeToken(data.request.contractAddress) -> userInputValue.toWei(
            state.tokenInputState.selectedAsset?.decimalFor(networkId) ?: 18
          )
          else -> BigDecimal.ZERO
        }
        val gas = data.gasData.toLong()
        val gasToken = networkFeeData.nativePayAsset
        val network = data.request.chain.evmIdLong ?: 0L
        // The encoded transaction kept in the fee data always uses nonce 0. The custom nonce is
        // applied only in mapToEvmTransaction.
        val nonce = BigInteger.ZERO
        val gasPrice = BigInteger.valueOf(networkFeeData.gasPriceWei)
        val limit = data.gasData
        val to = data.request.recipientAddress.orEmpty()
        val value = transactionValue?.toBigInteger() ?: BigInteger.ZERO
        val inputData = data.data
        val maxPriorityFeePerGas =
          networkFeeData.gasPrice.eipPriorityFee?.let { BigInteger.valueOf(it) }
        val maxFeePerGas = networkFeeData.gasPrice.eipMaxFee?.let { BigInteger.valueOf(it) }
        val encodedTransaction = getEncodedTransaction(
          network,
          nonce,
          limit,
          gasPrice,
          to,
          value,
          inputData,
          maxPriorityFeePerGas,
          maxFeePerGas
        )
        // The fee data from the stream is copied with this transaction's gas, value and encoding,
        // so the stored fee matches the transaction built next.
        val updatedNetworkFeeData = networkFeeData.copy(
          gas = gas,
          nativePayAsset = gasToken,
          value = transactionValue,
          encodedTransaction = encodedTransaction
        )

        // The raw transaction reads state.customNonce at this moment.
        val transaction = mapToEvmTransaction(data, updatedNetworkFeeData)

        reduceState {
          return@reduceState copy(
            data = data.data,
            transferContractData = data.request,
            networkFeeData = updatedNetworkFeeData,
            transaction = transaction
          )
        }

        checkTransactionEligibility(data, updatedNetworkFeeData, transaction)
      }
    }
    // Disposing stops both the fee stream and the transfer stream, so later gas price changes do
    // not rebuild anything for this request.
    if (resultData is ResultData.Error) {
      safeDisposeLoadingTransferTrxFlowable()
      tradeUseCases.sendErrorUseCase.invoke(
        address = state.selectedAddress,
        type = "Send form error"
      )
      reduceError(errorHandler, resultData.data) { copy() }
    }
  }

  // Returns null unless there is a sender, an asset or NFT, a resolved recipient and a non-zero
  // amount that does not exceed the balance. Every null return also stops the load in progress. An
  // unknown contract interface, or a token with no address on the chain, is reported as an error
  // as well.
  internal fun mapToTransferContractData(state: SendAssetState): TransferContractData? {
    val isReady = state.selectedAddress != null &&
      (
        state.tokenInputState.selectedAsset != null ||
          state.tokenInputState.selectedNftAsset != null
        ) &&
      state.addressInputState.recipient != null &&
      state.tokenInputState.inputAmount != null &&
      state.tokenInputState.inputAmount != 0.0

    val contractAddress = getContractAddress(
      state.tokenInputState.selectedAsset, state.tokenInputState.selectedNftAsset
    )
    val contractInterface =
      getContractInterface(state.tokenInputState.selectedNftAsset?.getAsset())
    // The balance is the asset balance for fungible assets and the owned quantity for NFTs, or
    // zero when unknown.
    val balance =
      (
        when (state.tokenInputState.positionType) {
          PositionType.Asset -> state.tokenInputState.selectedAssetBalance
          else -> state.tokenInputState.selectedNftAsset?.getQuantity()
        }
        ) ?: BigDecimal.ZERO
    val amount = state.tokenInputState.assetQuantity
    val hasNativeToken = state.selectedChain.isNativeToken(contractAddress)
    // True for a fungible token that has no address on this chain and is not the chain's native
    // asset.
    val isChainUnsupported =
      state.tokenInputState.positionType == PositionType.Asset &&
        state.tokenInputState.selectedAsset
          ?.addressFor(state.selectedChain.chainSlug ?: "unknown") == null &&
        hasNativeToken.not()

    when {
      // The amount string is compared with the balance; for example, "2.5" against a balance of 2
      // counts as not enough.
      !isReady || isNotEnoughBalance(amount, balance) -> {
        safeDisposeLoadingTransferTrxFlowable()
        return null
      }

      else -> {
        if (contractInterface == null) {
          safeDisposeLoadingTransferTrxFlowable()
          val e = RuntimeException("Unknown contract interface for $contractAddress")
          reduceError(errorHandler, e) { copy() }
          return null
        }
        if (isChainUnsupported) {
          safeDisposeLoadingTransferTrxFlowable()
          val e = IllegalArgumentException("Chain is not supported for this token")
          ResultData.Error(
            data = e,
            endpoint = "estimate/transfer"
          ).let {
            tradeUseCases.sendErrorUseCase.invoke(
              address = state.selectedAddress,
              type = "Send form error"
            )
            reduceError(errorHandler, it.data) { copy() }
            return null
          }
        }
        return TransferContractData(
          fromAddress = state.selectedAddress?.address.orEmpty(),
          contractAddress = contractAddress,
          recipientAddress = state.addressInputState.recipient?.address.orEmpty(),
          amountWei = QuantityMappers.amountWei(
            positionType = state.tokenInputState.positionType,
            assetQuantity = amount,
            asset = state.tokenInputState.selectedAsset,
            chain = state.selectedChain
          ),
          contractInterface = contractInterface,
          tokenId = when (state.tokenInputState.positionType) {
            PositionType.Asset -> null
            PositionType.NFT -> state.tokenInputState.selectedNftAsset?.getAsset()?.tokenId
          },
          chain = state.selectedChain
        )
      }
    }
  }

  // Fungible assets use the chain's token interface. NFTs parse the interface string stored on the
  // asset, which can give null.
  private fun getContractInterface(nft: NFTAsset?): ContractInterface? {
    return when (state.tokenInputState.positionType) {
      PositionType.Asset -> state.selectedChain.tokenContractInterface()
      PositionType.NFT -> ContractInterface.safeFromValue(nft?.interfaceContract.orEmpty())
    }
  }

  // A zero amount gives no error. Otherwise an asset absent from the chain takes priority over the
  // balance check; for example, amount 3 against a balance of 2 gives InsufficientBalance.
  private fun getError(): TradeErrorType? {
    val amount = state.tokenInputState.assetQuantity
    val balance =
      (
        when (state.tokenInputState.positionType) {
          PositionType.Asset -> state.tokenInputState.selectedAssetBalance
          else -> state.tokenInputState.selectedNftAsset?.getQuantity()
        }
        ) ?: BigDecimal.ZERO

    return when {
      !amount.isZero() -> {
        if (!tradeUseCases.isAssetExistOnSelectedChainUseCase.invoke(
          positionType = state.tokenInputState.positionType,
          asset = state.tokenInputState.selectedAsset,
          chain = state.selectedChain
        )
        ) {
          TradeErrorType.NoAssetOnChain(
            chainName = state.selectedChain.name.capitalizeFirstChar(),
            assetName = state.tokenInputState.selectedAsset?.symbol.orEmpty()
          )
        } else {
          if (isNotEnoughBalance(amount, balance)) {
            TradeErrorType.InsufficientBalance
          } else {
            null
          }
        }
      }

      else -> null
    }
  }

  // Fungible assets use their address on the selected chain, falling back to the asset code. NFTs
  // use their token contract, or an empty string.
  private fun getContractAddress(
    asset: Asset?,
    nftAsset: AddressNFTAsset?,
  ): String {
    return when (state.tokenInputState.positionType) {
      PositionType.Asset -> asset?.addressFor(state.selectedChain.chainSlug ?: "unknown")
        ?: asset?.assetCode.orEmpty()

      PositionType.NFT -> nftAsset?.getAsset()?.tokenContract.orEmpty()
    }
  }

  // Non-EVM chains return at once. The error is written even when it is null, which clears an
  // earlier one. The paymaster gets the transaction only when there is no error, both addresses
  // are present and gas is known.
  private fun checkTransactionEligibility(
    data: TransferDataResponse,
    networkFeeData: NetworkFeeData?,
    transaction: RawEthTransactionData,
  ) {
    if (data.request.chain.namespace != ChainNamespace.EVM) return

    val error = getError()
    reduceState { return@reduceState copy(tradeErrorType = error) }

    if (error == null &&
      !data.request.recipientAddress.isNullOrBlank() &&
      !data.request.fromAddress.isNullOrBlank() &&
      networkFeeData?.gas != null
    ) {
      paymasterComponent.handle(
        action = PaymasterComponentAction.RawTransactionDataChange(
          transaction,
          state.selectedChain
        )
      )
    }
  }

  // A native transfer sends the amount to the recipient, while token and NFT transfers send "0x0"
  // to the contract. Fee and gas values are encoded as 0x quantities; for example, 10^18 wei
  // becomes 0xde0b6b3a7640000.
  private fun mapToEvmTransaction(
    data: TransferDataResponse,
    networkFeeData: NetworkFeeData,
  ): RawEthTransactionData {
    val hasNativeToken = data.request.chain.isNativeToken(data.request.contractAddress)
    // requireNotNull throws for a native transfer that has no recipient address.
    val to = if (hasNativeToken) requireNotNull(data.request.recipientAddress) else data.request.contractAddress
    val amount = if (hasNativeToken) {
      data.request
        ?.amountWei
        ?.stripTrailingZeros()
        ?.toBigInteger()
        ?.let(Numeric::encodeQuantity)
        .orHexZero()
    } else {
      "0x0"
    }
    val gasPrice = networkFeeData.gasPrice
    // Both addresses are lowercased, and call data falls back through orHexEmpty when absent.
    return RawEthTransactionData(
      with(AddressUtil) { data.request.fromAddress.lowercaseAddress() },
      with(AddressUtil) { to.lowercaseAddress() },
      state.customNonce,
      gasPrice.classicFee?.let { Numeric.encodeQuantity(BigInteger.valueOf(it)) },
      gasPrice.eipMaxFee?.let { Numeric.encodeQuantity(BigInteger.valueOf(it)) },
      gasPrice.eipPriorityFee?.let { Numeric.encodeQuantity(BigInteger.valueOf(it)) },
      with(HexConverter) { requireNotNull(networkFeeData.gas).hex },
      with(HexConverter) { requireNotNull(networkFeeData.gas).hex },
      amount,
      data.data.orHexEmpty()
    )
  }

  // Returns without action unless the event is a DApp transaction, transfer data exists and an
  // asset or NFT is selected. A missing recipient or a blank provider title sets an error instead.
  // Analytics are tracked before the state is marked and the screen opens.
  private fun navigateToSendTransactionScreen(
    providerTitle: String,
    actionType: String,
    historyActionJson: String?,
    event: DappActionEvent,
  ) {
    if (event !is DappActionEvent.DappTransactionEvent) {
      return
    }
    val transferContractData = state.transferContractData ?: return
    val recipientAddress = state.addressInputState.recipient
    val networkFeeData = state.networkFeeData
    val selectedToken = state.tokenInputState.selectedAsset
    val selectedNFTToken = state.tokenInputState.selectedNftAsset
    val sendTokenAsset = selectedToken
    if (sendTokenAsset == null && selectedNFTToken == null) return
    if (recipientAddress == null) {
      reduceState(NoRecipientErrorReducer)
      return
    }
    if (providerTitle.isBlank()) {
      reduceState(NotAuthorizedErrorReducer)
      return
    }
    val transactionChanges = getTransactionChanges(transferContractData)
    val changesJSON = TransactionChangeLegacy.toJson(transactionChanges)
    val eventName = "Transaction: Pressed ${exchangeMode.analyticType} with Wallet"

    analyticsManager.trackEventWithPreviousScreen(
      eventName,
      transferContractData.fromAddress,
      providerTitle,
      null
    )
    // Absent fee data is reported as zero gas price, zero gas and zero fee.
    val exchangeInformation =
      AnalyticsExchangeInformation.BUILDER.buildForPaymentTransferData(
        networkFeeData?.gasPriceWei ?: 0,
        networkFeeData?.gas ?: 0,
        networkFeeData?.networkFeeCurrency ?: 0.0,
        transferContractData.chain,
        transactionChanges,
        transferContractData.fromAddress,
        providerTitle,
        actionType
      )
    val isNftPosition = state.tokenInputState.positionType == PositionType.NFT
    // The amount label is the quantity followed by this symbol. An NFT without a non-blank name is
    // labelled "Untitled".
    val shortSymbol =
      when (state.tokenInputState.positionType) {
        PositionType.Asset -> sendTokenAsset?.symbol.orQuestion()
        else -> selectedNFTToken?.getAsset()?.name?.takeIf { it.isNotBlank() } ?: "Untitled"
      }
    reduceState(TransactionScreenNavigationReducer())
    showSendTransaction(
      transactionJson = event.transactionJson(),
      typedData = event.typedData,
      exchangeMode = exchangeMode,
      amount = "${state.tokenInputState.assetQuantity} $shortSymbol",
      priceImpact = 0.0,
      transactionChangeLegacyJson = changesJSON.orEmpty(),
      address = transferContractData.fromAddress,
      analyticsInfo = exchangeInformation,
      chainCode = transferContractData.chain.chainCode,
      recipientAccountInfo = AccountShortUIMapper.map(recipientAddress),
      historyActionJson = historyActionJson,
      sendAsset = AssetImageData(
        iconUrl = (if (isNftPosition) selectedNFTToken?.getAsset()?.previewMediaInfo?.url else selectedToken?.iconUrl).orEmpty(),
        isNft = isNftPosition,
        symbol = selectedToken?.symbol,
        nftPlaceholderRes = R.drawable.dice
      )
    )
  }

  // Forwards every argument to the navigation use case on the parent router.
  private fun showSendTransaction(
    transactionJson: String,
    typedData: String?,
    exchangeMode: ExchangeMode,
    amount: String,
    priceImpact: Double,
    transactionChangeLegacyJson: String,
    address: String,
    analyticsInfo: AnalyticsExchangeInformation,
    chainCode: ChainCode,
    additionalIconUrlToDescription: String? = null,
    returnToSwap: Boolean = false,
    defaultImageUrl: String? = null,
    recipientAccountInfo: AccountShortUIItem? = null,
    historyActionJson: String?,
    sendAsset: AssetImageData? = null,
    receiveAsset: AssetImageData? = null,
    bridgeProviderData: BridgeProviderData? = null,
  ) {
    navigateToShowSendTransactionUiUseCase.invoke(
      router = parentRouter,
      transactionJson = transactionJson,
      typedData = typedData,
      exchangeMode = exchangeMode,
      amount = amount,
      priceImpact = priceImpact,
      transactionChangeLegacyJson = transactionChangeLegacyJson,
      address = address,
      analyticsInfo = analyticsInfo,
      chainCode = chainCode,
      additionalIconUrlToDescription = additionalIconUrlToDescription,
      returnToSwap = returnToSwap,
      defaultImageUrl = defaultImageUrl,
      recipientAccountInfo = recipientAccountInfo,
      historyActionJson = historyActionJson,
      sendAsset = sendAsset,
      receiveAsset = receiveAsset,
      bridgeProviderData = bridgeProviderData
    )
  }

  private fun getTransactionChanges(
    data: TransferContractData,
  ): MutableList<TransactionChangeLegacy> {
    return GetTransactionChangesMapper.map(
      data = data,
      positionType = state.tokenInputState.positionType,
      selectedAsset = state.tokenInputState.selectedAsset,
      selectedNftAsset = state.tokenInputState.selectedNftAsset?.getAsset(),
      assetQuantity = state.tokenInputState.assetQuantity
    ).toMutableList()
  }

  // Replays the current focus flags, for example after resume or a custom gas choice.
  private fun requestLatestFocus() {
    requestFocus(
      requestRecipientFocus = focusState.value.requestRecipientFocus,
      requestAmountFocus = focusState.value.requestAmountFocus
    )
  }

  // Sets both flags together inside an IO coroutine, so the change may land after the caller
  // returns.
  private fun requestFocus(
    requestRecipientFocus: Boolean,
    requestAmountFocus: Boolean,
  ) {
    viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
      focusState.value = focusState.value.copy(
        requestRecipientFocus = requestRecipientFocus,
        requestAmountFocus = requestAmountFocus
      )
    }
  }

  // Sends the current text through onAmountChanged again with the opposite mode, so the amount is
  // recomputed for it.
  private fun inputModeToggled() {
    viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
      onAmountChanged(
        amount = quantityInputState.value,
        inputMode = if (state.inputMode == InputMode.Amount) InputMode.Currency else InputMode.Amount
      )
    }
  }

  // Blank text counts as zero, so "" against a balance of 0 gives false. Text that is not a number
  // makes BigDecimal throw.
  fun isNotEnoughBalance(assetQuantity: String, balance: BigDecimal): Boolean {
    return BigDecimal(assetQuantity.ifBlank { "0" }).compareTo(balance) > 0
  }

  private fun safeDisposeLoadingTransferTrxFlowable() {
    loadingTransferTrxFlowable?.safeDispose()
  }

  // Clearing the cached fee stream means a later EVM load would build a new one.
  override fun onDestroyed() {
    super.onDestroyed()
    safeDisposeLoadingTransferTrxFlowable()
    observeGasPriceFlowable = null
  }

  // The assisted names tell apart the three nullable String arguments: asset code, amount and
  // recipient address.
  @AssistedFactory
  interface Factory {
    fun create(
      exchangeMode: ExchangeMode,
      @Assisted("ASSET_CODE")
      assetCode: String?,
      @Assisted("AMOUNT")
      amount: String?,
      @Assisted("ADDRESS_KEY")
      address: String?,
      chainCode: ChainCode,
      positionType: PositionType,
      parentRouter: Router,
    ): SendAssetViewModel
  }
}
