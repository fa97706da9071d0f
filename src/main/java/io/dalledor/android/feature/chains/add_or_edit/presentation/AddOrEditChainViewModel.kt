/*
 * Runs the screen for adding a custom chain, adding a chain requested by a dapp, or editing an
 * existing chain. The constructor seeds state from the assisted chain and dapp info plus the chain
 * ids the interactor reports as already added, and init fills in a chain that has no slug from
 * default data. User actions arrive through handle: field edits are checked against a lazily built
 * rule map and stored with per-field errors, and save runs addChain. addChain then records an
 * error or tracks analytics, may connect the chain, and posts a side effect chosen by mode, which
 * handleSideEffect turns into router navigation for Back and LaunchAddedChainScreen.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.Some
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ChainAnalyticsInformation
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.common.ChainIdChainValidationRule
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.common.ChainValidationRule
import io.dalledor.android.domain.chains.common.NameChainValidationRule
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInputType
import io.dalledor.android.domain.chains.useCase.AddOrEditChainInteractor
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.feature.chains.add_or_edit.mapper.AddOrEditChainUIStateMapper
import io.dalledor.android.feature.chains.add_or_edit.mapper.ChainInfoEditableMapper
import io.dalledor.android.feature.chains.add_or_edit.models.UrlChainValidationRule
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.BackClick
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.ChainInputChange
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.DeleteClick
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.ResetToDefaultApplied
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.ResetToDefaultClick
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.SaveClick
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction.VisibilityChange
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainState
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.ErrorHandler

/**
 * The three assisted values come from Factory.create. The initial state passed to the base class
 * already holds the added chain ids, so the chain id rule below can read them from state.
 */
class AddOrEditChainViewModel @AssistedInject constructor(
    @Assisted private val chainInfo: ChainInfo?,
    @Assisted private val dappInfo: DappInfo?,
    @Assisted private val walletAddress: String?,
    private val interactor: AddOrEditChainInteractor,
    private val router: Router,
    resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val chainUseCaseProvider: ChainUseCaseProvider,
    private val appScreens: AppScreens,
    private val getChainInfoUseCase: dagger.Lazy<GetChainInfoUseCase>
) : BaseViewModel<AddOrEditChainState, AddOrEditChainSideEffect, AddOrEditChainUIState, AddOrEditChainAction>(
    AddOrEditChainState(chainInfo, dappInfo, interactor.getAddedChainInfoIds()),
    AddOrEditChainUIStateMapper(resourceManager)
) {

    /**
     * Built on first use, which is the first ChainInputChange, so the chain id rule captures
     * state.chainInfo as init left it, not the raw constructor argument. The exhaustive when gives
     * every ChainInputType entry a rule, so the lookup in handle finds one for each current entry.
     */
    private val chainValidationRules: Map<ChainInputType, ChainValidationRule> by lazy {
        ChainInputType.entries.associateWith {
            when (it) {
                // NAME and SYMBOL use the same rule type and differ only in the number passed: 100
                // for NAME and 15 for SYMBOL.
                ChainInputType.NAME -> NameChainValidationRule(100)
                ChainInputType.SYMBOL -> NameChainValidationRule(15)
                ChainInputType.CHAIN_ID -> ChainIdChainValidationRule(
                    initialChainInfo = state.chainInfo,
                    existedChainIds = state.existedChainInfoIds
                )

                // Both URL inputs share the single UrlChainValidationRule object.
                ChainInputType.RPC_URL -> UrlChainValidationRule
                ChainInputType.EXPLORER_URL -> UrlChainValidationRule
            }
        }
    }

    /**
     * Runs only when a chain was passed in; with a null chainInfo the state keeps its constructor
     * values.
     */
    init {
        state.chainInfo?.let { chainInfo_ ->
            // при пустом chainSlug дополняем данными сети по умолчанию
            val finalChainInfo =
                if (chainInfo_.chainSlug.isNullOrEmpty()) {
                    // The use case is a dagger.Lazy, so it is only created on this path. The
                    // passed explorer and public RPC URLs win when non-null, and everything else
                    // comes from the default chain. For example, a passed chain with
                    // baseExplorerURL null and defaultRPCUrlPublic "X" yields the default chain
                    // with its own explorer and RPC "X". If no default is found for the caip, the
                    // passed chain is used unchanged.
                    getChainInfoUseCase.get().invoke(chainInfo_.caip)?.let { defaultChainInfo ->
                        defaultChainInfo.copy(
                            baseExplorerURL = chainInfo_.baseExplorerURL
                                ?: defaultChainInfo.baseExplorerURL,
                            defaultRPCUrlPublic = chainInfo_.defaultRPCUrlPublic
                                ?: defaultChainInfo.defaultRPCUrlPublic
                        )
                    } ?: chainInfo_
                } else {
                    chainInfo_
                }

            // The form starts from the merged chain. The default editable data is looked up by the
            // original chainCode and is read later by resetToDefault and deleteOrDisconnect.
            reduceState {
                state.copy(
                    chainInfo = finalChainInfo,
                    editedChainInfo = ChainInfoEditableMapper.map(finalChainInfo),
                    defaultEditableChainInfo = interactor.getDefaultEditableData(chainCode = chainInfo_.chainCode)
                )
            }
        }
    }

    /**
     * Overlays the form values on state.chainInfo, which is null when adding a custom chain, then
     * asks the interactor to add the result. The verify flag is state.isRpcChanged.
     */
    private fun addChain() {
        val editedChainInfo = ChainInfoEditableMapper.map(state.chainInfo, state.editedChainInfo)

        interactor.add(
            chainInfo = editedChainInfo,
            verify = state.isRpcChanged,
            chainInfoEditableData = state.editedChainInfo
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { error ->
                    if (error is Some) {
                        // A Some result carries a validation error, which is stored under its own
                        // id. isAdding is cleared so the state no longer reports an add in
                        // progress. The success branch leaves isAdding set.
                        reduceState {
                            error.value.let {
                                copy(
                                    isAdding = false,
                                    errors = errors + (it.id to it)
                                )
                            }
                        }
                    } else {
                        trackAnalytics(editedChainInfo)

                        // This local flag is derived from the merged chain's isConnected and is
                        // separate from state.isRpcChanged used for verify. A not-connected chain
                        // is connected for walletAddress, or for an empty address when that is
                        // null.
                        val isRpcChanged = !editedChainInfo.isConnected
                        if (isRpcChanged) {
                            chainUseCaseProvider.connectChainUseCase(walletAddress.orEmpty(), editedChainInfo)
                        }

                        // ADD_CUSTOM opens the added-chain screen with the merged chain,
                        // ADD_FROM_DAPP dismisses with it as the result, and EDIT goes back.
                        val sideEffect = when (state.mode) {
                            AddOrEditChainState.Mode.ADD_CUSTOM -> AddOrEditChainSideEffect.LaunchAddedChainScreen(
                                editedChainInfo
                            )

                            AddOrEditChainState.Mode.ADD_FROM_DAPP -> AddOrEditChainSideEffect.DismissAndReturnResult(
                                editedChainInfo
                            )

                            AddOrEditChainState.Mode.EDIT -> AddOrEditChainSideEffect.Back
                        }
                        postSideEffect(sideEffect)
                    }
                },
                {
                    // A failed stream ignores both lambda arguments and always marks RPC_URL with
                    // ChainVerificationFailed, replacing any earlier RPC_URL error.
                    reduceError(errorHandler, it) { _, _ ->
                        state.copy(
                            isAdding = false,
                            errors = state.errors + (ChainInputType.RPC_URL to
                                    ChainValidationError.ChainVerificationFailed(ChainInputType.RPC_URL, true))
                        )
                    }
                }
            ).connect()
    }

    /**
     * A chain without a slug is deleted by its EVM id, and nothing happens when chainInfo or
     * evmIdLong is null. A chain with a slug is kept but saved as visible, disconnected and
     * non-testnet. A null public RPC becomes "", and the editable data saved is the default one
     * when known, otherwise the current form.
     */
    private fun deleteOrDisconnect() {
        if (state.chainInfo?.chainSlug.isNullOrEmpty()) {
            state.chainInfo?.evmIdLong?.apply {
                interactor.delete(chainId = this)
            }
        } else {
            state.chainInfo?.let {
                interactor.save(
                    it.copy(
                        isVisible = true,
                        isConnected = false,
                        isTestnet = false,
                        defaultRPCUrlPublic = it.defaultRPCUrlPublic
                            ?: ""
                    ),
                    state.defaultEditableChainInfo ?: state.editedChainInfo
                )
            }
        }
    }

    /**
     * With default editable data, this overrides both RPC URLs, visibility, name, explorer and the
     * native asset symbol; the symbol is set only when nativeAsset is non-null. Without it, the
     * chain stays as passed.
     */
    private fun resetToDefault(chainInfo: ChainInfo) {
        val finalChainInfo = state.defaultEditableChainInfo?.let {
            chainInfo.copy(
                userRpcUrlPublic = it.rpcUrl,
                defaultRPCUrlPublic = it.rpcUrl,
                isVisible = it.isVisible,
                name = it.name,
                baseExplorerURL = it.explorerUrl,
                nativeAsset = chainInfo.nativeAsset?.copy(
                    symbol = it.symbol
                )
            )
        } ?: chainInfo

        // The form is replaced by the default editable data, or kept as is, with rpcUrl taken from
        // the passed chain's defaultRPCUrlPublic, empty when null. All errors are cleared.
        // resetButtonClicked stays true until a ResetToDefaultApplied action clears it.
        reduceState {
            copy(
                chainInfo = finalChainInfo,
                editedChainInfo = (defaultEditableChainInfo
                    ?: editedChainInfo).copy(rpcUrl = chainInfo.defaultRPCUrlPublic.orEmpty()),
                errors = emptyMap(),
                resetButtonClicked = true
            )
        }
    }

    /**
     * Both add modes report CREATED. Example networkType: isSupported false and isTestnet true
     * gives "testnets", while supported and not testnet gives "mainnets".
     */
    private fun trackAnalytics(createdChainInfo: ChainInfo) {
        val type = when (state.mode) {
            AddOrEditChainState.Mode.ADD_CUSTOM -> ChainAnalyticsInformation.Type.CREATED
            AddOrEditChainState.Mode.EDIT -> ChainAnalyticsInformation.Type.EDITED
            AddOrEditChainState.Mode.ADD_FROM_DAPP -> ChainAnalyticsInformation.Type.CREATED
        }

        val networkType = when {
            createdChainInfo.isSupported && !createdChainInfo.isTestnet -> "mainnets"
            createdChainInfo.isTestnet -> "testnets"
            else -> "custom"
        }
        // with(UrlExtensions) brings extractDomain into scope. RPC domains fall back to "" and
        // source stays null without a dapp. networkEvmId is null when the form id is not a decimal
        // long; for example, "0x1" gives null.
        val chainAnalyticsInformation = with(UrlExtensions) {
            ChainAnalyticsInformation.CreatedOrEditChain(
                type = type,
                networkName = state.editedChainInfo.name,
                networkChain = createdChainInfo.chainSlug.orEmpty(),
                networkEvmId = state.editedChainInfo.id.toLongOrNull(),
                networkNativeAssetSymbol = state.editedChainInfo.symbol,
                networkExplorerHomeUrl = state.editedChainInfo.explorerUrl,
                hidden = !state.editedChainInfo.isVisible,
                networkType = networkType,
                networkRpcUrlInternal = createdChainInfo.bestInternalRpcURL?.extractDomain().orEmpty(),
                networkRpcUrlPublic = createdChainInfo.bestPublicRpcURL?.extractDomain().orEmpty(),
                source = state.dappInfo?.url?.extractDomain(),
                userId = ""
            )
        }
        analyticsManager.trackMetabaseEvent(chainAnalyticsInformation)
    }

    /**
     * Only the two non-dapp modes report a screen-open event; ADD_FROM_DAPP sends none.
     */
    override fun onCreated() {
        super.onCreated()
        when (state.mode) {
            AddOrEditChainState.Mode.ADD_CUSTOM -> analyticsManager.trackNetworkScreenOpened("Add Custom Network")
            AddOrEditChainState.Mode.EDIT -> analyticsManager.trackNetworkScreenOpened("Edit Network")
            else -> null
        }
    }

    override fun handle(action: AddOrEditChainAction) {
        super.handle(action)
        when (action) {
            // Back from the dapp flow dismisses; every other mode navigates back.
            BackClick -> postSideEffect(
                if (state.mode == AddOrEditChainState.Mode.ADD_FROM_DAPP) {
                    AddOrEditChainSideEffect.Dismiss
                } else {
                    AddOrEditChainSideEffect.Back
                }
            )

            // Back is posted as soon as deleteOrDisconnect returns, without waiting for the
            // interactor.
            DeleteClick -> {
                deleteOrDisconnect()
                postSideEffect(AddOrEditChainSideEffect.Back)
            }

            is ChainInputChange -> {
                val inputValue = action.value

                // Validates the raw input before it is stored.
                val validationError = chainValidationRules.run {
                    get(action.chainInputType)?.validate(action.chainInputType, inputValue)
                }

                reduceState {
                    // Each field takes inputValue only when it is the changed input; otherwise the
                    // null falls through the elvis to the old value. For example, a SYMBOL change
                    // to "ETH" updates symbol alone.
                    val updatedState = copy(
                        editedChainInfo = editedChainInfo.copy(
                            id = if (action.chainInputType == ChainInputType.CHAIN_ID) {
                                inputValue
                            } else {
                                null
                            } ?: editedChainInfo.id,
                            name = if (action.chainInputType == ChainInputType.NAME) {
                                inputValue
                            } else {
                                null
                            } ?: editedChainInfo.name,
                            rpcUrl = if (action.chainInputType == ChainInputType.RPC_URL) {
                                inputValue
                            } else {
                                null
                            } ?: editedChainInfo.rpcUrl,
                            symbol = if (action.chainInputType == ChainInputType.SYMBOL) {
                                inputValue
                            } else {
                                null
                            } ?: editedChainInfo.symbol,
                            explorerUrl = if (action.chainInputType == ChainInputType.EXPLORER_URL) {
                                inputValue
                            } else {
                                null
                            } ?: editedChainInfo.explorerUrl
                        )
                    )
                    // A non-null result sets or replaces this field's error, and a null result
                    // removes it, so other fields' errors survive.
                    updatedState.copy(errors = validationError?.let { updatedState.errors + (action.chainInputType to it) }
                        ?: (updatedState.errors - action.chainInputType))
                }
            }

            ResetToDefaultClick -> {
                // Does nothing when there is no chain, as in ADD_CUSTOM.
                state.chainInfo?.let(::resetToDefault)
            }

            SaveClick -> {
                // isAdding is set before the request starts. Only the error paths in addChain
                // reset it.
                reduceState { copy(isAdding = true) }
                addChain()
            }

            is VisibilityChange -> reduceState {
                copy(editedChainInfo = editedChainInfo.copy(isVisible = action.isVisible))
            }

            // Clears the flag that resetToDefault set.
            ResetToDefaultApplied -> reduceState {
                copy(resetButtonClicked = false)
            }
        }
    }

    /**
     * Back exits the router. LaunchAddedChainScreen replaces the current screen, so going back
     * does not return to this form. The two dismiss effects trigger no navigation here.
     */
    override fun handleSideEffect(sideEffect: AddOrEditChainSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            AddOrEditChainSideEffect.Back -> router.exit()
            AddOrEditChainSideEffect.Dismiss -> Unit
            is AddOrEditChainSideEffect.DismissAndReturnResult -> Unit
            is AddOrEditChainSideEffect.LaunchAddedChainScreen -> {
                router.replaceScreen(appScreens.AddedChainScreen(sideEffect.chainInfo, walletAddress))
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            chainInfo: ChainInfo?,
            dappInfo: DappInfo?,
            walletAddress: String?,
        ): AddOrEditChainViewModel
    }
}
