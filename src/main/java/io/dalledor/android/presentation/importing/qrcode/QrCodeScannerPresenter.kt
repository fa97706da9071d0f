/*
 * Routes a scanned QR string to the right flow and screen. In the referral-code flow it pulls the
 * "code" query parameter out of the scanned URI. When no account is being saved and the caller is
 * not the send-asset screen, it opens search. Otherwise it tries the input as a JSON list of
 * accounts and falls back to a single address. Accounts are added on the IO scheduler, results
 * come back on the main thread, and handleNavigation then registers, tracks and navigates. init
 * must run before scannedQrCode, because it writes the flags that the shared addAddressInteractor
 * reads later.
 */
package io.dalledor.android.presentation.importing.qrcode

import android.net.Uri
import com.github.terrakok.cicerone.Router
import com.google.gson.JsonSyntaxException
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.exception.AccountAlreadyAddedException
import io.dalledor.android.core.domain.exception.InvalidAddressException
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.domain.interactor.importing.QrCodeInteractor
import io.dalledor.android.core.domain.model.EIP681Data
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.navigation.DAppBrowserScreensImpl
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.android.ui.importing.QRCodeScannerMvpView
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

/**
 * Generic over the scanner view so subclasses of the view contract can reuse it; uses two routers,
 * mainRouter for screen-level moves and the inherited child router.
 */
class QrCodeScannerPresenter<V : QRCodeScannerMvpView> @Inject constructor(
    private val addAddressInteractor: AddAddressEntityInteractor,
    private val qrCodeInteractor: QrCodeInteractor,
    private val eiP681Interactor: EIP681Interactor,
    private val mainRouter: Router,
    val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val errorHandler: ErrorHandler,
    private val getChainInfoUseCase: Lazy<GetChainInfoUseCase>
) : ChildFragmentPresenter<V>() {

    /**
     * Flags copied from init; default to false until init is called.
     */
    private var isNewAccount: Boolean = false
    private var shouldFinish: Boolean = false
    private var returnToSendAssetScreen: Boolean = false
    private var isEnterReferralCodeFlow = false

    /**
     * Three of these flags are stored on addAddressInteractor rather than here, so the
     * interactor's later calls (registerAddress, newAccountAdded) and any other holder of it see
     * the same values.
     */
    fun init(
        isNewAccount: Boolean,
        noNeedToChangeScreen: Boolean,
        shouldFinish: Boolean,
        saveAccount: Boolean,
        returnToSendAssetScreen: Boolean,
        isEnterReferralCodeFlow: Boolean
    ) {
        this.isNewAccount = isNewAccount
        this.shouldFinish = shouldFinish
        addAddressInteractor.noNeedToChangeScreen = noNeedToChangeScreen
        addAddressInteractor.isNewAddress = isNewAccount
        addAddressInteractor.saveAccount = saveAccount
        this.returnToSendAssetScreen = returnToSendAssetScreen
        this.isEnterReferralCodeFlow = isEnterReferralCodeFlow

        analyticsManager.trackOpenedScreen("Scan")
    }

    fun scannedQrCode(input: String) {
        if (isEnterReferralCodeFlow) {
            // Any parse failure is swallowed, and a URI without a "code" parameter does nothing,
            // so the scanner stays open for another scan.
            kotlin.runCatching {
                val referralCode = Uri.parse(input).getQueryParameter("code")
                if (referralCode != null) {
                    mvpView?.onCodeParsed(referralCode)
                    onBackPressed()
                }
            }
            // Returning here keeps referral input from ever being handled as an address.
            return
        }

        if (!addAddressInteractor.saveAccount && !returnToSendAssetScreen) {
            // Falls back to the raw scanned text as the search query when the factory returns null
            // or yields no address.
            val address = AddressEntityFactory.createAddressEntity(input)?.address ?: input
            mainRouter.replaceScreen(ScreensImpl.SearchScreen(address, null))
            return
        }

        // Input that is not a JSON list of accounts is treated as a single address
        try {
            addManyAddresses(qrCodeInteractor.parseAddresses(input))
        } catch (ex: JsonSyntaxException) {
            addSingleAddress(input)
        }
    }

    /**
     * Final step for both add paths; receives every address that was added in this scan.
     */
    private fun handleNavigation(address: List<AddressName>) {
        if (addAddressInteractor.saveAccount) {
            addAddressInteractor.registerAddress(address)
        }

        mvpView?.hideProgress()
        analyticsManager.trackEventWithPreviousScreen("Connect wallet", provider = "Read only")
        address.forEach {
            analyticsManager.trackEvent(
                "Added wallet", hashMapOf(
                    "wallet_provider" to "Read only",
                    "wallet_address" to it.address
                )
            )
        }

        when {
            // Checked first, so noNeedToChangeScreen only matters when saving. This branch runs
            // only when returnToSendAssetScreen was set, and it leaves through the child router.
            addAddressInteractor.saveAccount.not() -> {
                router.exit()
            }
            addAddressInteractor.noNeedToChangeScreen -> {
                // Only the first entry is announced as newly added; with several scanned accounts,
                // the rest are registered but not announced here.
                addAddressInteractor.newAccountAdded(address.first(), false)
                mainRouter.backTo(ScreensImpl.HomeScreen())
            }
            else -> {
                mainRouter.backTo(ScreensImpl.HomeScreen())
            }
        }
    }

    override fun onBackPressed() {
        // While accounts are being saved, or before the child router exists, back leaves through
        // the main router instead of the child one.
        if (!isRouterInitialized() || addAddressInteractor.saveAccount) {
            mainRouter.exit()
        } else {
            router.exit()
        }
    }

    private fun registerEvents() {
        analyticsManager.trackEventWithPreviousScreen("Import wallets from dalledor web")
    }

    private fun addManyAddresses(accounts: List<AccountEntity>) {
        registerEvents()
        // Zip emits once, after every addAccount source has emitted. For example, three accounts
        // give one list of three AddressName values. If any single add fails, the whole batch goes
        // to the error handler and no navigation happens.
        Observable.zip(accounts
            .map { addAddressInteractor.addAccount(it.address, RequestMeta.TRACK_WALLETS) }) {
            it.map { it as AddressName }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe({ handleNavigation(it) }, {
                // Unlike the single-address path, batch errors get no special handling for
                // already-added or invalid addresses.
                errorHandler.proceed(it) { mvpView?.showMessage(it) }
            })
            .let { connect(it) }
    }

    private fun addSingleAddress(scannedInput: String) {
        addAddressInteractor.addAccount(scannedInput, RequestMeta.TRACK_WALLETS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe({ handleNavigation(listOf(it)) }, {
                // Maps known domain errors to specific messages; anything else goes through the
                // shared error handler with a generic title.
                when (it) {
                    is AccountAlreadyAddedException -> mvpView?.showMessage(
                        resourceManager.getString(
                            R.string.error
                        ), resourceManager.getString(R.string.address_was_added)
                    )
                    is InvalidAddressException -> mvpView?.showMessage(
                        resourceManager.getString(R.string.invalid_address)
                    )
                    else -> {
                        // The lambda parameter is renamed to err to avoid shadowing the outer
                        // throwable it.
                        errorHandler.proceed(it) { err -> mvpView?.showMessage(resourceManager.getString(R.string.error), err) }
                    }
                }
            })
            .let { connect(it) }
    }

    /**
     * Delegates to the interactor, which returns null when the string cannot be read as EIP-681
     * data; the caller decides between this and handleUrl.
     */
    fun tryToParseEIP681(data: String): EIP681Data? {
        return eiP681Interactor.getEIP681Data(data)
    }

    fun handleUrl(scannedInput: String) {
        mainRouter.replaceScreen(
            DAppBrowserScreensImpl.BrowserExploreScreen(
                scannedInput
            )
        )
    }

    fun handleEIP681Data(data: EIP681Data) {
        val mode = ExchangeMode.Send
        val token = data.assetCode
        val recipient = data.receiver
        // The amount is passed to the exchange screen as text.
        val amount = data.amount.toString()
        // The use case is resolved lazily on first use. An unknown EVM chain id gives a null
        // chain, and the exchange screen then gets a null chainCode.
        val chain = getChainInfoUseCase.get().invoke(data.chainEvmId)
        mainRouter.replaceScreen(
            ExchangeScreensImpl.ExchangeContainerScreen(
                exchangeMode = mode,
                assetCode = token,
                recipientAddress = recipient,
                amount = amount,
                assetPositionType = PositionType.Asset,
                chainCode = chain?.chainCode
            )
        )
    }
}
