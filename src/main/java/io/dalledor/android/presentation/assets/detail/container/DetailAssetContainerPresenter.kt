/*
 * Presenter for an asset detail container screen. On attach it subscribes to default-account
 * changes to refresh the avatar, resolves the favorite flag, and loads asset info through
 * GetAssetInteractor. init must run before onAttach, because onAttach reads the lateinit
 * assetName. loadInfo fills assetOptional, which onReportClicked reads, and updateAssetInfo fills
 * symbol, which onShareClicked reads. The screenTracked flag limits screen tracking to one call
 * per presenter instance. onDetach disposes the account subscription and detaches the interactor.
 */
package io.dalledor.android.presentation.assets.detail.container

import com.gojuno.koptional.Optional
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.GetAssetInteractor
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.widgets.UpdateFavoriteTokensWidgetUseCase
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.ui.explore.assets.detail.MenuAssetBottomSheet
import io.dalledor.android.ui.explore.assets.detail.container.DetailAssetTabContainerMvpView
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import org.reactivestreams.Subscription

class DetailAssetContainerPresenter<V : DetailAssetTabContainerMvpView> @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val interactor: GetAssetInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val getAccountInteractor: GetAccountInteractor,
    private val updateFavoriteTokensWidgetUseCase: UpdateFavoriteTokensWidgetUseCase,
    private val tokensUseCases: TokensUseCases
) : BasePresenter<V>(), MenuAssetBottomSheet.Listener, WalletSelectionBottomSheetListener {

    /**
     * Set only by init. Reading it before init throws UninitializedPropertyAccessException, as in
     * onAttach or menuClicked.
     */
    private lateinit var assetName: String
    /**
     * Assigned only in loadInfo's success callback. A report click before the first emission would
     * hit an uninitialized property.
     */
    private lateinit var assetOptional: Optional<out Asset>
    /**
     * Null means the flag has not yet been read from the interactor. Because of this, a value
     * toggled earlier survives a detach and reattach.
     */
    private var isFavorite: Boolean? = null
    private var previousScreenName: String? = null
    private var screenTracked = false
    private var switchAccountDisposable: Disposable? = null
    private var symbol: String? = null
    private var isFirstTimeLoading = true
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        initSwitchAccountEvents()
        // An empty assetName defers tracking to updateAssetInfo, which runs once the loaded asset
        // has a non-empty name.
        if (!screenTracked && assetName.isNotEmpty()) {
            trackScreen(interactor.assetCode)
        }
        interactor.onAttach()
        updateAssetHistory(interactor.address)
        if (isFavorite == null) {
            isFavorite = interactor.isFavouriteAsset()
        }
        // The favorite button is refreshed on every attach, because the view may be new.
        isFavorite?.let {
            mvpView.updateFavoriteButton(it)
        }
        if (interactor.isSummaryMode) {
            isFirstTimeLoading = false
        }
        loadInfo()
    }

    fun init(address: String, addressWallet: String?, previousScreenName: String?, assetName: String) {
        interactor.assetCode = address
        interactor.mAddress = addressWallet
        this.previousScreenName = previousScreenName
        this.assetName = assetName
    }

    fun menuClicked() {
        mvpView?.showMenuAsset(assetName, interactor.assetCode)
    }

    override fun onReportClicked(address: String) {
        assetOptional.toNullable()?.let {
            mvpView?.reportAsset(it.symbol, it.assetCode)
        }
    }

    /**
     * A blank address hides the history tab.
     */
    private fun updateAssetHistory(address: String) {
        if (address.isBlank()) {
            isFirstTimeLoading = false
            mvpView?.hideHistoryTab()
        }
    }

    fun toggleFavorites() {
        val account = interactor.account
        val accountType = account?.getAnalyticNameProvider()

        interactor.toggleFavoriteAsset()
        val favoriteAsset = "Asset: Removed from Favorites"
        // Relies on onAttach having set isFavorite, since the !! throws while it is still null.
        isFavorite = !isFavorite!!
        // The if/else is an expression that yields the analytics event name. For example, flipping
        // false to true shows the snackbar and tracks the "Added" event. Flipping true to false
        // tracks the "Removed" event with no snackbar.
        if (isFavorite == true) {
            mvpView?.showSnackbar(resourceManager.getString(R.string.added_to_favorites))
            "Asset: Added to Favorites"
        } else {
            favoriteAsset
        }.also {
            analyticsManager.trackEventWithPreviousScreen(it, interactor.mAddress, accountType, null)
        }
        mvpView?.updateFavoriteButton(isFavorite!!)
        // Refreshes the favorite tokens widget so it matches the toggled state.
        updateFavoriteTokensWidgetUseCase()
    }

    private fun initSwitchAccountEvents() {
        // Two empty Optionals both map to a null address, so they compare equal and the second one
        // is dropped.
        switchAccountDisposable = interactor.observeDefaultAccount()
            .subscribeOn(Schedulers.io())
            // Only react when the selected wallet address actually changes
            .distinctUntilChanged { previous, current ->
                previous.toNullable()?.publicAddress == current.toNullable()?.publicAddress
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.toNullable()?.let { account ->
                    mvpView?.loadIcon(account.addressName.toAvatarDtoUi())
                }
            }, { e ->
                errorHandler.proceed(e)
            })
    }

    override fun onDetach() {
        isFirstTimeLoading = false
        // Disposing here stops avatar updates reaching a detached view. The next onAttach
        // subscribes again through initSwitchAccountEvents.
        switchAccountDisposable.safeDispose()
        interactor.onDetach()
        super.onDetach()
    }

    fun loadInfo() {
        // The progress indicator is shown when the subscription starts.
        val addDisposable: (Subscription) -> Unit = { subscription: Subscription ->
            mvpView?.showProgress()
        }
        interactor.getInfo()
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(addDisposable)
            .subscribe({
                // Each emission replaces assetOptional. An empty Optional is stored but leaves the
                // UI unchanged.
                this.assetOptional = it
                it.component1()?.let { asset ->
                    this.updateAssetInfo(asset)
                }
            }, { e ->
                errorHandler.proceed(e)
            })
            .connect()
    }

    private fun updateAssetInfo(asset: Asset) {
        symbol = asset.symbol
        mvpView?.loadIcon(asset.symbol, asset.iconUrl, asset.type)
        mvpView?.updateToolbarTitle(asset.symbol)
        // Both tracking paths check screenTracked, so whichever runs first records the screen and
        // the other is skipped.
        if (!screenTracked && asset.name.isNotEmpty()) {
            trackScreen(asset.assetCode)
        }
    }

    private fun trackScreen(assetCode: String) {
        // The use case may return null, in which case nothing is connected, but screenTracked is
        // still set.
        tokensUseCases.trackTokenDetailsScreenUseCase
            .invoke(assetCode, interactor.address, previousScreenName)?.connect()
        screenTracked = true
    }

    override fun onShareClicked(address: String) {
        analyticsManager.trackEvent(
            "Asset: Tapped on Share button"
        )
        // The link is built from the uppercased symbol, a hyphen and the asset code. For example,
        // symbol "abc" with code "x1" yields "ABC-x1". Nothing is shared before updateAssetInfo
        // has set symbol.
        symbol?.let { symbol ->
            mvpView?.share(
                String.format(
                    "https://app.wallet.example/tokens/%s-%s",
                    symbol.uppercase(),
                    interactor.assetCode
                )
            )
        }
    }

    override fun onAccountSelected(publicAddress: String) {
        // The !! asserts that an account exists for the selected address and throws otherwise.
        val account = getAccountInteractor.getAccount(publicAddress)!!
        mvpView?.loadIcon(account.toAvatarDtoUi())
    }
}
