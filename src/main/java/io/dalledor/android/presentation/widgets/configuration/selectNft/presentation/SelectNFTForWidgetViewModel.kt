/*
 * Drives the screen where the user picks an NFT image for one widget, identified by widgetId, from
 * one account's NFTs. onCreated makes the starting address the interactor's default account, runs
 * load and watches for default-account changes. Each change to a different address runs load
 * again. load resets the state and, when online, subscribes to the account's NFT stream, keeping
 * only image assets. UI actions arrive through handle: apply saves a WidgetNFTDB record for the
 * selected NFT, clear deletes the widget's record, and both then post FinishWithResult.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation

import com.github.terrakok.cicerone.Router
import com.google.android.material.snackbar.Snackbar
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.realm.model.WidgetNFTDB
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.interactor.WidgetNFTInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.presentation.widgets.configuration.selectNft.SelectNFTForWidgetUIStateMapper
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetState
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetUIState
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler

class SelectNFTForWidgetViewModel @AssistedInject constructor(
    @Assisted private val address: String,
    @Assisted val widgetId: Int,
    @Assisted private val router: Router,
    private val errorHandler: ErrorHandler,
    private val interactor: GetAddressNFTAssetsInteractor,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    val widgetNFTInteractor: WidgetNFTInteractor
) : BaseViewModel<SelectNFTForWidgetState, SelectNFTForWidgetSideEffect, SelectNFTForWidgetUIState, SelectNFTForWidgetAction>(
    initialState = SelectNFTForWidgetState(),
    SelectNFTForWidgetUIStateMapper()
) {

    /**
     * Holds the live NFT subscription so that each reload disposes the previous stream before
     * subscribing again, leaving at most one stream feeding the state.
     */
    private var nftsDisposable: Disposable? = null

    /**
     * Replaces the default initial state with one that carries the assisted address, so
     * state.address is set before onCreated reads it.
     */
    init {
        reduceState {
            SelectNFTForWidgetState(
                address = address
            )
        }
    }

    override fun onCreated() {
        super.onCreated()
        interactor.mAddress = state.address
        // Setting the default account to the address already in the state means
        // observeDefaultAccount's check sees no difference, so it triggers no second load for that
        // address.
        interactor.setDefaultAccount(state.address)
        load(address)
        observeDefaultAccount()
    }

    fun load(address: String) {
        postCommonSideEffect(CommonSideEffect.HideSnackBar)
        // The non-null assertion makes it a precondition that the interactor knows an account for
        // the address; otherwise load throws before any state changes.
        val ui = interactor.getUnmanagedAccount(address)!!
            .toAvatarDtoUi()
        // Clears the previous account's list and selection. The empty selection lets
        // observeCollections fall back to the widget's stored choice.
        reduceState {
            copy(
                isLoading = true,
                isError = false,
                isContent = false,
                address = address,
                avatarDtoUi = ui,
                nfts = listOf(),
                selectedAddressNftEntityId = ""
            )
        }
        // Offline, the state turns to error and an indefinite snackbar offers a retry with the
        // same address. The HideSnackBar at the start of load removes it on the next attempt.
        if (networkProvider.hasInternet()) {
            // These calls return nothing used here. Their results reach the state only through the
            // observeAccountNfts stream subscribed below.
            interactor.fetchNftContracts(address, Currency.default)
            interactor.prefetchNftContracts(Currency.default, emptyList())
            observeCollections(address)
        } else {
            reduceState { copy(isLoading = false, isError = true, isContent = false) }
            postCommonSideEffect(
                CommonSideEffect.ShowSnackBar(
                    title = resourceManager.getString(R.string.no_network_connection),
                    actionString = resourceManager.getString(R.string.try_again),
                    actionListener = { load(address) },
                    duration = Snackbar.LENGTH_INDEFINITE,
                    iconRes = R.drawable.ic_baseline_wifi_off_24
                )
            )
        }
    }

    private fun observeCollections(address: String) {
        // This observes the address being loaded, so after an account switch it queries the new
        // account.
        nftsDisposable?.dispose()
        nftsDisposable = interactor.observeAccountNfts(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pagination ->
                    reduceState {
                        // Falls back to the stored selection for this widget while nothing is
                        // selected, so a previously saved NFT appears selected again after a
                        // reload. An empty id means nothing is selected.
                        val chain = selectedAddressNftEntityId.ifEmpty {
                            // A missing widget record yields an empty id, meaning nothing is
                            // selected.
                            widgetNFTInteractor.getWidgetNFT(widgetId)?.addressNftId.orEmpty()
                        }
                        // The filter keeps an asset only when it is an image and has a detail or a
                        // preview URL. For example, an image with only a preview URL stays, but a
                        // video with both URLs is dropped. The restored id is not checked against
                        // this list, so applyClick may find no match.
                        copy(
                            isLoading = false,
                            isError = false,
                            isContent = true,
                            nfts = pagination.items.filter { item ->
                                item.assetEntity.mediaType == MediaType.Image && (!item.assetEntity.mediaDetail.url.isNullOrEmpty() || !item.assetEntity.mediaPreview.url.isNullOrEmpty())
                            },
                            selectedAddressNftEntityId = chain
                        )
                    }
                },
                { reduceError(errorHandler, it) { state, _ -> state.copy(isLoading = false, isError = true, isContent = false) } }
            ).also { it.connect() }
    }

    private fun observeDefaultAccount() {
        interactor.observeDefaultAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty value is ignored. Otherwise the account is reloaded only when its
                    // address differs from the one shown, which is how onAccountSelected leads to
                    // a reload.
                    it.toNullable()
                        ?.addressName
                        ?.toAvatarDtoUi()
                        ?.let { defaultAccount ->
                            if (defaultAccount.address != state.address) {
                                load(defaultAccount.address)
                            }
                        }
                },
                { reduceError(errorHandler, it) { state, _ -> state.copy(isLoading = false, isError = true, isContent = false) } },
            )
            .connect()
    }

    override fun handle(action: SelectNFTForWidgetAction) {
        when (action) {
            is SelectNFTForWidgetAction.ClearClick -> clearClick()
            SelectNFTForWidgetAction.ApplyClick -> applyClick()
            SelectNFTForWidgetAction.BackClick -> router.exit()
            // Uses the current state address, which after an account switch is no longer the
            // constructor's address.
            SelectNFTForWidgetAction.Load -> load(state.address)
            is SelectNFTForWidgetAction.SelectNFT -> selectNft(action.id)
            is SelectNFTForWidgetAction.InputChanged -> onInputChanged(action.input)
            is SelectNFTForWidgetAction.AccountSelected -> onAccountSelected(action.accountAddress)
            is SelectNFTForWidgetAction.DisplaySelectAccountBottomSheet -> postSideEffect(SelectNFTForWidgetSideEffect.DisplaySelectAccountBottomSheet(action.mode))
        }
    }

    /**
     * Does not load directly; the reload comes from the default-account emission handled in
     * observeDefaultAccount.
     */
    private fun onAccountSelected(accountAddress: String) {
        interactor.setDefaultAccount(accountAddress)
    }

    private fun onInputChanged(input: String) {
        reduceState { copy(input = input) }
    }

    private fun selectNft(id: String) {
        // Ignores ids that are not in the current filtered list, so the selection always names a
        // shown NFT when set here.
        if (state.nfts.none { it.id == id }) return
        reduceState { copy(selectedAddressNftEntityId = id) }
    }

    private fun clearClick() {
        // Deletes the stored record whatever is selected, then closes the flow.
        widgetNFTInteractor.deleteWidgetNFT(widgetId)
        postSideEffect(SelectNFTForWidgetSideEffect.FinishWithResult)
    }

    private fun applyClick() {
        // Returns silently, leaving the screen open, if no listed NFT matches the selection, if
        // the chain slug is null, or if both URLs are null. The detail URL is preferred whenever
        // it is non-null.
        val nft = state.nfts.firstOrNull { it.id == state.selectedAddressNftEntityId } ?: return
        widgetNFTInteractor.saveWidgetNFT(
            WidgetNFTDB(
                widgetId = widgetId,
                addressNftId = nft.id,
                chainSlug = nft.chainCode.slug ?: return,
                imageUrl = nft.assetEntity.mediaDetail.url
                    ?: (nft.assetEntity.mediaPreview.url ?: return),
                address = state.address
            )
        )
        // Reached only after the record is saved, so every early return above skips finishing.
        postSideEffect(SelectNFTForWidgetSideEffect.FinishWithResult)
    }

    @AssistedFactory
    interface Factory {
        /**
         * The appWidgetId argument becomes the view model's widgetId.
         */
        fun create(address: String, appWidgetId: Int, router: Router): SelectNFTForWidgetViewModel
    }
}
