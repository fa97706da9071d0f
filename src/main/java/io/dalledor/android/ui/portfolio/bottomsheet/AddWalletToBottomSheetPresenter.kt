/*
 * Presenter that adds the wallet address from the view's arguments through the interactor and
 * reports the outcome to the view. onAttach must run before onAddButtonClicked, since
 * walletAddress is set only there.
 */
package io.dalledor.android.ui.portfolio.bottomsheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.interactor.importing.AddAddressEntityInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class AddWalletToBottomSheetPresenter<V : AddWalletBottomSheetMvpView> @Inject constructor(
    private val interactor: AddAddressEntityInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler
) : BasePresenter<V>() {

    private lateinit var walletAddress: String

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // Throws if the sheet was built without the address argument.
        walletAddress = mvpView.arguments().getString("KEY_ACCOUNT_ADDRESS")!!
    }

    fun onAddButtonClicked(addToMyWallets: Boolean) {
        val observable = interactor
            .addAccount(walletAddress, RequestMeta.TRACK_WALLETS, addToMyWallets)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Progress shows on subscription and hides on termination, whether the request succeeds or
        // fails.
        val key = observable
            .doOnSubscribe { mvpView?.showProgress() }
            .doOnTerminate { mvpView?.hideProgress() }
            .subscribe({ account ->
                interactor.registerAddress(account)
                // The address is registered first, then the caller is notified, then the sheet is
                // dismissed.
                mvpView?.notifyWalletSuccessfullyAdded(account)
                mvpView?.dismiss()
            }, { thr ->
                errorHandler.proceed(thr) { }
                // The error handler gets an empty callback, so the view's failure path decides
                // what the user sees.
                mvpView?.notifyOnWalletAddedFailure(thr)
            })

        connect(key)
    }
}
