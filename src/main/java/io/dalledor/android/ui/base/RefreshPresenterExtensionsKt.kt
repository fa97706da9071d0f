/*
 * Listens for changes to the default account and refreshes the presenter when they happen. Repeats
 * with the same public address are dropped and bursts are rate-limited before results reach the
 * main thread. Each emission loads the account's avatar into an avatar toolbar and flags old data
 * for clearing. Later emissions also run the action, can show progress and call refreshData.
 * Errors go to errorHandler, and the returned Disposable ends the subscription.
 */
package io.dalledor.android.ui.base

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit

fun RefreshPresenter<out MvpView>.subscribeToAccountUpdates(
    accountListener: AccountChangedListener,
    errorHandler: ErrorHandler,
    action: () -> Unit = {},
    showProgress: Boolean = true,
    reloadData: Boolean = true

): Disposable {
    // The first emission only updates the avatar; later ones reload data
    var isFirstTime = true
    return accountListener.observeDefaultAccount()
        .subscribeOn(Schedulers.io())
        .distinctUntilChanged { t1, t2 ->
            t1.toNullable()?.publicAddress == t2
                .toNullable()?.publicAddress
        }
        .throttleLast(150, TimeUnit.MILLISECONDS)
        .debounce(150, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ data ->

            val account = data.toNullable()
            (mvpView as? AvatarToolbarMvpView)?.let {
                if (account != null) {
                    it.loadIcon(account.addressName.toAvatarDtoUi())
                }
            }

            // This is set on every emission, including the first, even when no reload follows.
            needClearPreviousData = true

            // The first emission is the current account at subscription time, so it only refreshes
            // the avatar.
            if (!isFirstTime && reloadData) {
                action()
                if (showProgress) {
                    mvpView?.showProgress()
                }

                refreshData()
            }

            isFirstTime = false
        }, { errorHandler.proceed(it) })
}
