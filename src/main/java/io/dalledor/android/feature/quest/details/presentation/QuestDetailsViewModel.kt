/*
 * Drives a quest details screen. It loads one quest for a wallet address, keeps it in state and
 * derives a DNA mode and chain info from it. It also follows the wallet's native asset balance on
 * the quest's mint chain. User actions are routed from handle to navigation (swap, bridge, in-app
 * browser), an XP claim, or a mint transaction shown as a dapp action bottom sheet. All results go
 * through reduceState, and load runs again on creation, on refresh, on retry and 3 seconds after a
 * mint is submitted.
 */
package io.dalledor.android.feature.quest.details.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.mappers.map
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.data.zpi.net.response.explore.DalledorExploreQuest
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider
import io.dalledor.android.domain.explore.usecase.GetQuestByIdUseCase
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper
import io.dalledor.android.feature.quest.details.R
import io.dalledor.android.feature.quest.details.mapper.QuestDetailsUIStateMapper
import io.dalledor.android.feature.quest.details.presentation.models.DNAMode
import io.dalledor.android.feature.quest.details.state.QuestDetailsState
import io.dalledor.android.feature.quest.details.state.QuestDetailsUIState
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestUIItem
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreenMode
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.LongConverter.hexStrAsLong
import io.dalledor.utils.defaultCoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Factory.create supplies id and address as assisted arguments, and dependency injection supplies
 * the rest. The initial state resolves the address to an account name once. If address is null or
 * getAccountUseCase returns null, the default address name is used, so addressName can still be
 * null when neither exists.
 */
class QuestDetailsViewModel @AssistedInject constructor(
    @Assisted("ID")
    id: String,
    @Assisted("ADDRESS_KEY") address: String?,
    mapper: QuestDetailsUIStateMapper,
    accountsUseCases: AccountsUseCases,
    private val getQuestByIdUseCase: GetQuestByIdUseCase,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager,
    private val dnaUseCasesProvider: DnaUseCasesProvider,
    private val getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
    private val gasPriceFromTransactionMapper: Lazy<GasPriceFromTransactionMapper>,
    private val interactiveRepository: InteractiveRepository,
    private val analyticsManager: AnalyticsManager,
    private val observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase,
) : BaseViewModel<QuestDetailsState, QuestDetailsSideEffect, QuestDetailsUIState, QuestDetailsAction>(
    initialState = QuestDetailsState(
        id = id,
        // Falls back to the default wallet when no address is given or it is unknown
        addressName = address?.let { accountsUseCases.getAccountUseCase(it) }
            ?: accountsUseCases.getDefaultAddressNameUseCase()
    ),
    uiMapper = mapper,
) {

    // Lets the "Quest" screen-open analytics event fire on the first successful load only.
    // Refreshes, retries and post-mint reloads all reuse load and skip it.
    private var isFirstLoad = true

    // Keeps the latest native asset subscription so a later load can dispose it before starting a
    // new one. The same Disposable is also handed to connect.
    private var nativeAssetDisposable: Disposable? = null

    // The first fetch starts once the view model is created, with the state built in the
    // constructor.
    override fun onCreated() {
        super.onCreated()
        load()
    }

    // Maps each UI action to navigation or to a state-changing routine. BackClick leaves the
    // screen through the router.
    override fun handle(action: QuestDetailsAction) {
        when (action) {
            QuestDetailsAction.BackClick -> router.exit()
            is QuestDetailsAction.QuestAction -> questAction(action.questUIItem)
            QuestDetailsAction.Refresh -> refresh()
            QuestDetailsAction.Retry -> retry()
            is QuestDetailsAction.LearnMoreClick -> openBrowser(action.link)
        }
    }

    // Fetches the quest for state.id with the wallet address, or an empty string when there is no
    // addressName. Work runs on the io scheduler. Success and failure both clear isLoading and
    // isRefreshing, so a refresh or retry spinner always stops.
    private fun load() {
        connect(
            getQuestByIdUseCase(state.id, state.addressName?.address.orEmpty())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // The flag is cleared only inside the success callback. A failed first
                        // load therefore still lets the next successful load send the screen-open
                        // event.
                        if (isFirstLoad) {
                            analyticsManager.trackOpenedScreen(
                                name = "Quest",
                                walletAddress = state.addressName?.address.orEmpty(),
                                questId = it.id,
                                questName = it.title.orEmpty()
                            )
                            isFirstLoad = false

                        }

                        // Resolved before the state update so the same value goes into state and
                        // starts the asset observer. It is null when the quest has no mint
                        // transaction, and then no balance is observed.
                        val chainInfo = getChainInfo(it)

                        reduceState {
                            copy(
                                dalledorExploreQuest = it,
                                contentStatusState = state.contentStatusState.copy(
                                    isLoading = false,
                                    isContent = true,
                                    isRefreshing = false
                                ),
                                dnaMode = dnaMode(it),
                                chainInfo = chainInfo
                            )
                        }
                        // Each successful load restarts the native asset subscription, replacing
                        // the observer started by any earlier load.
                        chainInfo?.let { startObservingNativeAsset(it) }
                    },
                    {
                        // A message is posted on every failure. isError is set only when no
                        // content was ever shown, so a failed refresh keeps the earlier quest
                        // visible instead of switching to an error screen.
                        postSomethingWentWrong()

                        reduceError(errorHandler, it) { state, _ ->
                            state.copy(
                                contentStatusState = state.contentStatusState.copy(
                                    isLoading = false,
                                    isError = !state.contentStatusState.isContent,
                                    isRefreshing = false
                                )
                            )
                        }
                    }
                )
        )
    }

    // Follows the native asset of the given chain for the current address and writes each emission
    // to nativePayAsset. Errors pass through reduceError with the state returned unchanged.
    private fun startObservingNativeAsset(chainInfo: ChainInfo) {
        // Disposing first keeps a single live balance observer even when load succeeds many times.
        nativeAssetDisposable?.dispose()
        connect(
            observeNativeAssetUseCase(
                chain = chainInfo,
                address = state.addressName?.address.orEmpty()
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { nativeAsset ->
                        reduceState { copy(nativePayAsset = nativeAsset) }
                    },
                    { throwable ->
                        reduceError(
                            errorHandler = errorHandler,
                            error = throwable,
                        ) { state, _ ->
                            state
                        }
                    }
                )
                .also { nativeAssetDisposable = it }
        )
    }

    // Returns NONE unless the quest's mint is marked as DNA. Otherwise it counts the account's
    // membership tokens whose generation is "OnePointO". No membership data counts as 0 (MINT),
    // exactly 1 gives MIGRATE, and 2 or more gives MERGE. For example, a DNA quest and an account
    // holding 2 such tokens yields MERGE.
    fun dnaMode(it: DalledorExploreQuest): DNAMode {
        val onePointOMembershipToken =
            state.addressName?.membershipDB?.membershipTokenDB?.filter { it.generation == "OnePointO" }

        val isMinted = it.meta?.mint?.isDna ?: false

        if (!isMinted) {
            return DNAMode.NONE
        }

        return when (onePointOMembershipToken?.size ?: 0) {
            0 -> DNAMode.MINT
            1 -> DNAMode.MIGRATE
            else -> DNAMode.MERGE
        }
    }

    // Marks the content as refreshing and reloads. Whether load succeeds or fails, its callbacks
    // reset isRefreshing.
    fun refresh() {
        reduceState {
            copy(
                contentStatusState = contentStatusState.copy(isRefreshing = true)
            )
        }

        load()
    }

    // Shows the loading state and clears the error flag before reloading. Load then sets isError
    // again only if the reload fails with no content.
    private fun retry() {
        reduceState {
            copy(
                contentStatusState = contentStatusState.copy(
                    isLoading = true,
                    isError = false
                )
            )
        }

        load()
    }

    // Checks conditions in priority order. A claimed quest just opens its link, a completed but
    // unclaimed quest claims XP, and only then does the quest kind pick the action. Kinds other
    // than SWAP, BRIDGE and MINT open the quest link.
    private fun questAction(questUIItem: QuestUIItem) {
        if (questUIItem.isClaimed) {
            openBrowser(questUIItem.questLink)
        } else if (questUIItem.isCompleted) {
            claimXp()
        } else {
            when (questUIItem.questKind) {
                // Only the first input chain slug is used. A missing meta, swap or empty list
                // becomes null here.
                QuestKind.SWAP ->
                    openSwap(state.dalledorExploreQuest.meta?.swap?.inputChainSlugs?.firstOrNull())

                QuestKind.BRIDGE -> {
                    openBridge(
                        inputChainSlug = state.dalledorExploreQuest.meta?.bridge?.inputChainSlugs?.firstOrNull(),
                        outputChainSlug = state.dalledorExploreQuest.meta?.bridge?.outputChainSlugs?.firstOrNull()
                    )
                }

                QuestKind.MINT -> mint()
                else -> openBrowser(questUIItem.questLink)
            }
        }
    }

    // A null slug falls back to the literal "zero" before conversion, so a chain code is always
    // passed to the exchange screen.
    private fun openSwap(chainSlug: String?) {
        router.navigateTo(
            appScreens.ExchangeContainerScreen(
                exchangeMode = ExchangeScreenMode.SWAP,
                chainCode = ChainCode.fromChainSlug(chainSlug ?: "zero")
            )
        )
    }

    // The output chain falls back to the "zero" slug, but the input chain code stays null when no
    // input slug exists.
    private fun openBridge(inputChainSlug: String?, outputChainSlug: String?) {
        router.navigateTo(
            appScreens.ExchangeContainerScreen(
                exchangeMode = ExchangeScreenMode.BRIDGE,
                outputChainCode = ChainCode.fromChainSlug(outputChainSlug ?: "zero"),
                chainCode = inputChainSlug?.let { ChainCode.fromChainSlug(it) }
            )
        )
    }

    // Reads the chain from the mint transaction and converts its hex chain id string to a Long for
    // the lookup. It returns null for quests without a mint transaction, or when the use case
    // knows no such chain.
    private fun getChainInfo(dalledorExploreQuest: DalledorExploreQuest): ChainInfo? {
        val mint = dalledorExploreQuest.meta?.mint?.transaction ?: return null

        return getChainInfoUseCase.get()(hexStrAsLong(mint.chain))
    }

    // Without a resolved account nothing happens. No message is shown and no state changes.
    private fun mint() {
        val addressName = state.addressName
            ?: return

        val mint = state.dalledorExploreQuest.meta?.mint
        val link = mint?.link

        // A mint with only a link and no transaction opens the browser; a null url becomes an
        // empty string. With neither a transaction nor a link, the method does nothing.
        if (mint?.transaction == null && link != null) {
            openBrowser(link.url ?: "")
            return
        }

        // If the chain lookup fails, the handling flag is cleared and an error message is shown
        // before leaving the let block. No bottom sheet is shown in that case.
        state.dalledorExploreQuest.meta?.mint?.transaction?.let { tx ->
            val getChainInfo = getChainInfoUseCase.get()(hexStrAsLong(tx.chain))
                ?: run {
                    reduceState {
                        copy(isHandlingQuestAction = false)
                    }

                    postSomethingWentWrong()

                    return@let
                }

            val data = tx.data
            val from = addressName.address
            val to = tx.to
            val gasPrice = tx.gas.orEmpty().ifEmpty { null }
            val value = tx.value

            // The constructor arguments are positional: from and to first, gasPrice in the seventh
            // slot, then value and data. The slots left null are not provided by the quest.
            val rawEthTransactionData = RawEthTransactionData(
                from,
                to,
                null,
                null,
                null,
                null,
                gasPrice,
                null,
                value,
                data
            )

            // The icon is null when the chain has no native asset or the repository has no asset
            // for that code.
            val iconUrl =
                getChainInfo.nativeAsset?.let { interactiveRepository.getAsset(it.code)?.iconUrl }

            val gasPriceEntity = gasPriceFromTransactionMapper.get().invoke(
                rawEthTransactionData,
                getChainInfo
            )

            // Uses the last balance the observer delivered. If nothing has arrived yet (null), the
            // check is skipped and the bottom sheet is still shown. An empty balance instead leads
            // to the top-up dialog for this address and chain.
            val nativePayAsset = state.nativePayAsset
            if (nativePayAsset != null && nativePayAsset.isBalanceEmpty()) {
                reduceState { copy(isHandlingQuestAction = false) }
                postSideEffect(
                    QuestDetailsSideEffect.ShowTopUpWalletDialog(
                        address = addressName.address,
                        chainCode = getChainInfo.chainCode
                    )
                )
                return@let
            }

            // The sheet receives the mapped transaction with request id 0 and the chain's native
            // symbol, icon and decimals. Decimals default to 18 when the chain has no native
            // asset. The callbacks below react to the user's choice.
            postSideEffect(
                QuestDetailsSideEffect.DisplayDappActionRequestBottomSheet(
                    data = rawEthTransactionData.map(
                        0L,
                        null,
                        getChainInfo.chainCode,
                        from,
                        null,
                        gasPriceEntity,
                        getChainInfo.nativeAsset?.symbol,
                        iconUrl,
                        getChainInfo.nativeAsset?.decimals ?: 18,
                        DappActionEvent.DappTransactionEvent.Type.SEND,
                        addressName.displayName,
                        addressName.avatar?.avatarUrl
                    ),
                    insideDappActionRequestService = object : InsideDappActionRequestService {
                        // Signing only records the "Loyalty: XP Claimed" analytics event.
                        // is_native is true for every quest kind except UNKNOWN and CALL,
                        // including when the kind string is empty.
                        override fun onSigned(
                            event: DappActionEvent,
                            walletAddress: String,
                            walletProvider: String,
                            chainSlug: String,
                            actionType: String,
                            interpretationActionJson: String?
                        ) {
                            val isNative =
                                QuestKind.fromValue(state.dalledorExploreQuest.kind.orEmpty()).let {
                                    it != QuestKind.UNKNOWN && it != QuestKind.CALL
                                }
                            analyticsManager.trackEvent(
                                key = "Loyalty: XP Claimed",
                                params = hashMapOf(
                                    "task_type" to "Quest",
                                    "quest_name" to state.dalledorExploreQuest.title.orEmpty(),
                                    "wallet_provider" to walletProvider,
                                    "wallet_address" to walletAddress,
                                    "quest_id" to state.dalledorExploreQuest.id,
                                    "quest_type" to state.dalledorExploreQuest.kind.orEmpty(),
                                    "is_native" to isNative
                                )
                            )
                        }

                        // Shows the handling state, then reloads the quest in a coroutine on the
                        // IO dispatcher. The flag is cleared only after the reload has been
                        // started.
                        override fun onSubmittedRequest(
                            id: Long,
                            event: DappActionEvent,
                            data: String,
                            walletProvider: String,
                            chainSlug: String,
                            actionType: String,
                            walletAddress: String,
                            analyticsTransactionInfo: AnalyticsTransactionInfo?,
                            handleRedirect: (Uri) -> Unit
                        ) {
                            reduceState { copy(isHandlingQuestAction = true) }

                            viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                                // The reload starts only after a fixed pause of 3000 ms, not when
                                // the transaction is confirmed.
                                delay(3000)
                                refresh()
                                reduceState { copy(isHandlingQuestAction = false) }
                            }
                        }

                        // A failed request shows the generic message and releases the handling
                        // state.
                        override fun onError(id: Long, message: String, handleRedirect: (Uri) -> Unit) {
                            postSomethingWentWrong()
                            reduceState { copy(isHandlingQuestAction = false) }
                        }

                        // Cancel only forwards to onClosed, which does nothing. Neither one
                        // changes isHandlingQuestAction.
                        override fun onCancel(id: Long, shouldDestroySession: Boolean) {
                            onClosed(id)
                        }

                        override fun onClosed(id: Long) {
                        }
                    }
                )
            )
        }
    }


    // Opens the url in the in-app browser. The current wallet address is passed for injection, or
    // null when no account is resolved.
    private fun openBrowser(url: String) {
        val addressName = state.addressName
        router.navigateTo(
            appScreens.BrowserExploreScreen(
                url = url,
                setAndInjectWalletAddress = addressName?.address
            )
        )
    }

    // Logs a Claim XP button press, marks the action as in progress, then asks the claim use case
    // for this address and quest id. An empty address is sent when no account is resolved.
    private fun claimXp() {
        val address = state.addressName?.address.orEmpty()

        analyticsManager.trackMetabaseEvent(
            event = ButtonPressedMetabaseEvent(
                address = address,
                walletProvider = state.addressName?.getMobileProvider()?.analyticsName.orEmpty(),
                screenName = "Quest",
                buttonName = "Claim XP",
                buttonType = ButtonPressedMetabaseEvent.ButtonType.LOYALTY
            )
        )

        reduceState {
            copy(isHandlingQuestAction = true)
        }

        connect(
            dnaUseCasesProvider.claimXpPerksUseCase(
                address = address,
                questId = state.id
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Success ends the handling state and marks the quest as claimed locally,
                        // without reloading it.
                        reduceState {
                            copy(
                                isHandlingQuestAction = false,
                                isQuestClaimed = true
                            )
                        }
                    },
                    {
                        // The handling flag is cleared through reduceError, then the generic
                        // message is posted.
                        reduceError(errorHandler, it) { state, _ ->
                            state.copy(isHandlingQuestAction = false)
                        }

                        postSomethingWentWrong()
                    }
                )
        )
    }

    // Posts the shared "something went wrong" text as a common message side effect. Load failures,
    // mint failures and claim failures all use it.
    private fun postSomethingWentWrong() {
        postCommonSideEffect(
            CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong))
        )
    }

    // The assisted keys "ID" and "ADDRESS_KEY" must match the constructor's @Assisted names,
    // because both parameters are Strings and the keys are what tell them apart.
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("ID") id: String, @Assisted("ADDRESS_KEY") address: String?): QuestDetailsViewModel
    }
}
