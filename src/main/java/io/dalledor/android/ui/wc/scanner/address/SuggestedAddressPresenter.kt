/*
 * Looks up an address or identity string on an io thread and delivers the result on the main
 * thread. The resolved address, avatar and identity names go to the view, and onLoaded is called
 * last. On failure the error handler is called and the view is dismissed. The resolved account is
 * kept for the two click handlers, which replace the current screen with a portfolio or send
 * screen. init must be called before onAttach.
 */
package io.dalledor.android.ui.wc.scanner.address

import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.components.extensions.colorizeMidPartAddress
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class SuggestedAddressPresenter<V : SuggestedAddressMvpView> @Inject constructor(
    private val interactor: AddAddressEntityInteractor,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val router: Router
) : BasePresenter<V>() {
    /**
     * Null until a lookup succeeds; both click handlers do nothing while it is null.
     */
    private var account: AddressName? = null
    /**
     * Stays empty unless init is called before onAttach.
     */
    private var addressOrIdentity: String = ""

    fun init(addressOrIdentity: String) {
        this.addressOrIdentity = addressOrIdentity
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Every attach starts a new lookup.
        searchAccount()
    }

    private fun searchAccount() {
        val observable = interactor.resolveAccount(addressOrIdentity, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe(
            { addressName ->
                account = addressName
                // Only strings that pass isValidQrString get their middle part colored; any other
                // address is shown as it is.
                val address = if (AddressUtil.isValidQrString(addressName.address)) {
                    addressName.address.colorizeMidPartAddress(
                        resourceManager.getColor(io.dalledor.android.R.color.colorNeutralSecondary)
                    )
                } else {
                    addressName.address
                }
                mvpView?.updateAddress(address)
                mvpView?.updateAvatar(addressName.toAvatarDtoUi())
                val identities = addressName.identities.map { it.name }
                mvpView?.updateIdentities(identities)
                // An UNKNOWN chain namespace hides the send button, so only View wallet is left.
                if (addressName.chainNamespace == ChainNamespace.UNKNOWN) {
                    mvpView?.hideSendButton()
                }
                // This is called after all the updates, so the buttons are enabled only once the
                // data is on screen.
                mvpView?.onLoaded()
            },
            { error ->
                errorHandler.proceed(error)
                // Any lookup failure closes the sheet after the handler has seen the error.
                mvpView?.dismiss()
            }
        )
        // The subscription is handed to connect from the base presenter.
        connect(disposable)
    }

    fun viewWalletClicked() {
        account?.let { addressName ->
            val address = addressName.address
            // For an address with no existing wallet, it is marked not to cache data before the
            // portfolio opens.
            if (interactor.walletDoesNotExist(address)) {
                interactor.doNotCacheDataForWalletAddress(address)
            }
            // replaceScreen swaps out the current screen instead of pushing, so the sheet's host
            // is not returned to on back.
            router.replaceScreen(
                PortfolioScreensImpl.PortfolioScreen(
                    identityDomain = addressName.defaultIdentityName,
                    address = address
                )
            )
        }
    }

    fun sendClicked() {
        account?.let { addressName ->
            val address = addressName.address

            // Navigation to Send happens only when the resolved account has a non-null address.
            if (address != null) {
                router.replaceScreen(
                    ExchangeScreensImpl.ExchangeContainerScreen(ExchangeMode.Send, address = address)
                )
            }
        }
    }
}
