/*
 * Drives the receive screen: it shows the default account's address, name and avatar and keeps
 * them current as the default account changes. onAttach first draws the account the interactor
 * already holds. It then subscribes to default-account changes and sends each new address through
 * updateAddressViews, the one place that pushes address data to the view. A coroutine then decides
 * whether to show the read-only wallet dialog. setAddress writes a new default account through the
 * interactor.
 */
package io.dalledor.android.presentation.actions.receive

import com.github.terrakok.cicerone.Router

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.ui.actions.receive.ReceiveActionMvpView
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.ErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReceiveActionPresenter<V : ReceiveActionMvpView> @Inject constructor(
    val analyticsManager: AnalyticsManager,
    val interactor: GetAccountInteractor,
    val router: Router,
    val networkProvider: NetworkConnectivityProvider,
    val resourceManager: ResourceManager,
    val errorHandler: ErrorHandler,
    val accountUseCases: AccountsUseCases,
) : BasePresenter<V>() {


    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        val value = interactor.account
        // oldPublicAddress holds the address already on screen, so the subscription does not
        // redraw it. It is null when no account is cached, which lets the first emitted account
        // through.
        var oldPublicAddress = if (value != null) {
            updateAddressViews(value)
            value.address
        } else {
            null
        }
        val facade = interactor.observeDefaultAccount()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged { t1, t2 ->
                t1.toNullable()?.publicAddress == t2.toNullable()?.publicAddress
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { optionalAccount ->
                    val account = optionalAccount.toNullable()
                    // An account without an addressName is ignored, and the previous views stay in
                    // place.
                    account?.addressName?.let { addressName ->
                        if (addressName.address != oldPublicAddress) {
                            // This second check compares addressName.address with what is drawn.
                            // For example, if the cached account had address A and the first
                            // emission is also A, no redraw happens.
                            updateAddressViews(addressName)
                            oldPublicAddress = addressName.address
                        }
                    }
                },
                {
                    // Stream errors go to the error handler, and its message is shown in a
                    // snackbar titled "Error".
                    errorHandler.proceed(it) { message ->
                        mvpView.showSnackbar(
                            "Error",
                            message
                        )
                    }
                }
            )
        connect(facade)
        launch {
            // The coroutine stops when no account matches the interactor's address.
            val account = accountUseCases.getAccountUseCase.invoke(interactor.address) ?: return@launch

            // The dialog appears only when the use case reports it has not yet been shown for this
            // account.
            if (accountUseCases.isReadOnlyWalletNotificationIsNotShownUseCase.invoke(account)) {
                mvpView?.showWalletIsReadOnlyDialog(account.toAvatarDtoUi(), account.displayName)
            }
        }
    }

    private fun updateAddressViews(addressName: AddressName) {
        mvpView?.loadIcon(addressName.toAvatarDtoUi())
        mvpView?.updateAddressesViews(
            address = addressName.address,
            name = addressName.displayName,
            isWatchlist = addressName.hasMobileProvider.not() &&
                    addressName.isInSummary
        )
    }

    fun setAddress(address: String?) {
        // A null address is ignored, so the current default account stays unchanged.
        if (address == null) return
        interactor.setDefaultAccount(address)
    }
}
