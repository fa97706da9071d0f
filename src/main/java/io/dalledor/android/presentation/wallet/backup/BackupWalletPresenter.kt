/*
 * Drives the seed phrase backup screen. init stores the container id on the interactor and starts
 * generating the recovery phrase from the private data, sending loading flags to the view.
 * onAttach separately subscribes to the word list. Both Rx chains do their work on the IO
 * scheduler and deliver results on the main thread. Each is passed to connect, and errors go to
 * the ErrorHandler with an empty callback. Confirming reads the private data and container id back
 * from the interactor, so the state set in init must be present by then.
 */
package io.dalledor.android.presentation.wallet.backup

import com.github.terrakok.cicerone.Router

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.wallet.management.models.RecoveryData
import io.dalledor.android.domain.wallet.management.useCases.backup.BackupInteractor
import io.dalledor.android.navigation.WalletScreensImpl
import io.dalledor.android.ui.wallet.backup.BackupWalletMvpView
import io.dalledor.utils.ErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.launch

class BackupWalletPresenter<V : BackupWalletMvpView> @Inject constructor(
    val interactor: BackupInteractor,
    val router: Router,
    val resourceManager: ResourceManager,
    val analyticsManager: AnalyticsManager,
    val errorHandler: ErrorHandler
) : BasePresenter<V>() {

    fun init(privateData: ByteArray, containerId: String) {
        // The container id is stored before generation starts and is later read back when
        // navigating to verification.
        interactor.containerId = containerId

        // launch requires the presenter to be a CoroutineScope, and the subscription is set up
        // inside that coroutine.
        launch {
            subscribeToLoadingState(privateData)
        }
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        subscribeToWords()
    }

    override fun onDetach() {
        super.onDetach()
        // super runs first, then the interactor is told the view has detached.
        interactor.onDetached()
    }

    fun confirmedClicked() {
        analyticsManager.trackEvent(
            key = "Recovery: Pressed Confirm after seeing the seed phrase"
        )

        // replaceScreen swaps the current screen instead of pushing a new one, so going back from
        // verification does not return to the seed phrase list.
        router.replaceScreen(
            WalletScreensImpl.VerifyPhraseScreen(
                privateData = interactor.privateData,
                containerId = interactor.containerId
            )
        )
    }

    private fun subscribeToLoadingState(privateData: ByteArray) {
        // distinctUntilChanged drops repeated loading flags; for example, true, true, false
        // reaches the view as true, false.
        val disposable = interactor
            .generateRecoverPhrase(privateData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { loading: Boolean -> mvpView?.updateLoadingState(loading) },
                { throwable: Throwable -> errorHandler.proceed(throwable) {} }
            )
        connect(disposable)
    }

    private fun subscribeToWords() {
        // The emitted words are copied into a mutable list because the view's updateItems receives
        // one.
        val disposable = interactor
            .initStartState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { words: List<RecoveryData.RecoverWord> -> mvpView?.updateItems(words.toMutableList()) },
                { throwable: Throwable -> errorHandler.proceed(throwable) {} }
            )
        connect(disposable)
    }

    fun onBackPressed() {
        // Exit happens only from the dialog's first callback; the second does nothing, so
        // dismissing the dialog leaves the user on this screen.
        mvpView?.showAbortDialog(
            { router.exit() },
            {}
        )
    }
}
