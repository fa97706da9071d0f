/*
 * Runs a chat-style wallet flow screen. init configures the interactor with a mode and entry data
 * and stores the use-case stream. onAttach forwards loading state to the view, and each onResume
 * rebuilds the entries and streams them to the view one at a time, each after its own delay. An
 * entry can hold the stream on the shared shouldPause flag until continueClicked clears it.
 * onPause drops the entry subscription and swaps in a fresh subject, while lastEmittedIndex is
 * kept for the next onResume.
 */
package io.dalledor.android.presentation.chat

import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.domain.useCase.SetOnboardingPassedUseCase
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.interactor.importing.wallet.ChatEntriesDataImpl
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.domain.wallet.chat.useCases.ChatWalletInteractor
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.wallet.chat.ChatMvpView
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@Suppress("MemberVisibilityCanBePrivate")
class ChatPresenter<V : ChatMvpView> @Inject constructor(
    private val interactor: ChatWalletInteractor,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val setOnboardingPassedUseCase: SetOnboardingPassedUseCase,
    private val appScreens: AppScreens,
) : BasePresenter<V>() {

    /**
     * Entry stream subscription; set in subscribeToData and disposed in onPause.
     */
    private var chatBotEntriesObservable: Disposable? = null

    private var walletContainerData: ByteArray? = null
    private var isTradeFlow = false
    private var isMainAddress = false
    private var shouldOpenPortfolioScreen = false
    private var shouldFinish = false

    /**
     * Atomic because the concatMap step reads it on an io thread while continueClicked writes it
     * from the caller's thread.
     */
    private var shouldPause: AtomicBoolean = AtomicBoolean(false)
    /**
     * Assigned only in init, so init must run before subscribeToUseCase, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var useCaseObservable: Observable<Boolean>

    /**
     * Index of the last entry appended to the view, -1 before any; passed to createSubjectData on
     * every resume.
     */
    private var lastEmittedIndex: Int = -1

    @Suppress("UNCHECKED_CAST")
    fun init(
        mode: ChatMode,
        privateData: ByteArray?,
        tradeFlow: Boolean,
        mainAddress: Boolean,
        containerId: String?,
        walletContainerData: ByteArray?,
        shouldOpenPortfolioScreen: Boolean,
        shouldFinish: Boolean,
    ) {
        interactor.init(
            mode = mode,
            chatEntriesData = ChatEntriesDataImpl(
                resourceManager = resourceManager,
                mode = mode,
                analyticsManager = analyticsManager,
            ),
        )

        this.isTradeFlow = tradeFlow
        this.isMainAddress = mainAddress
        this.walletContainerData = walletContainerData
        this.shouldOpenPortfolioScreen = shouldOpenPortfolioScreen
        this.shouldFinish = shouldFinish

        // Only stored here; subscribeToUseCase subscribes to it later.
        useCaseObservable = interactor
            .execute(containerId)
            .subscribeOn(Schedulers.io())
    }

    override fun onAttach(view: V) {
        super.onAttach(view)
        // Loading updates are wired once per attach, whereas entries are re-subscribed on every
        // resume.
        launch { subscribeToLoadingEvents() }
    }

    private fun subscribeToLoadingEvents() {
        interactor
            .isLoadingSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mvpView?.updateLoadingState(it)
            }.connect()
    }

    private fun subscribeToData() {
        // LATEST keeps only the newest list if downstream lags, and flatMapIterable splits each
        // list into single entries. concatMap starts an entry only after the previous one
        // completes, so entries with delays 0 and 200 appear at 50 ms and 300 ms.
        chatBotEntriesObservable = interactor
            .chetBotEntriesData
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .flatMapIterable { iterable -> iterable }
            .concatMap {
                // busy-wait until continueClicked() releases the pause
                while (shouldPause.get()) {
                }

                Flowable.just(it).delay(it.delay + 50, TimeUnit.MILLISECONDS)
                    // Each entry's own pause flag is stored as it is emitted, after its delay, so a
                    // pausing entry is still emitted and only the entry after it waits for
                    // continueClicked(); a pausing entry whose delay onPause() cut short leaves no
                    // pause behind, and is emitted again on resume.
                    .doOnNext { entry -> shouldPause.set(entry.shouldPause) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mvpView?.appendItem(it)
                    // Updated on the main thread after the view has received the entry, so a later
                    // resume sees only entries actually shown.
                    lastEmittedIndex = it.index
                },
                {
                    // The empty callback shows nothing to the user, and the error ends this
                    // subscription until the next resume.
                    errorHandler.proceed(it) {}
                }
            )
    }

    fun continueClicked() {
        // Clearing the flag lets the held concatMap step go on to the next entry.
        shouldPause.set(false)
    }

    override fun onResume() {
        // onPause disposed the old subscription, so each resume rebuilds the entries from
        // lastEmittedIndex and subscribes anew.
        initData()
        subscribeToData()
    }

    override fun onPause() {
        // Disposing also cancels any entry still waiting out its delay.
        chatBotEntriesObservable?.safeDispose()

        // A fresh subject keeps the next resume from reading lists pushed into the old one.
        interactor.chetBotEntriesData = BehaviorSubject.create()
    }

    override fun onDetach() {
        // Reset so a pause left by the last entry does not hold a later session.
        shouldPause.set(false)

        interactor.chetBotEntriesData = BehaviorSubject.create()

        // Replacing the relay means the next onAttach subscribes to a new loading stream.
        interactor.isLoadingSubject = BehaviorRelay.create()

        // Drops the wallet container bytes once the view is gone.
        walletContainerData = null

        super.onDetach()
    }

    private fun initData() {
        interactor.createSubjectData(
            onSuccess = {
                subscribeToUseCase()
            },
            onContinue = {
                continueClicked()
            },
            lastEmittedIndex = lastEmittedIndex,
        )
    }

    private fun subscribeToUseCase() {
        useCaseObservable
            .subscribe(
                {
                    // Onboarding is marked passed only when the use case succeeds; failures go to
                    // the error handler with a message callback.
                    setOnboardingPassedUseCase.invoke()
                },
                {
                    errorHandler.proceed(it) {
                        mvpView?.showMessage(it)
                    }
                }
            ).connect()
    }

    fun finishClicked() {
        interactor.mode

        analyticsManager.trackEvent("Recovery: Pressed Show seed phrase")

        // replaceScreen swaps out the chat screen, so going back from the pincode screen does not
        // return here.
        router.replaceScreen(
            appScreens.run {
                PincodeAuthScreen(
                    resourceManager = resourceManager,
                    isFingerPrintEnabled = interactor.isFingerPrintEnabled(),
                    shouldOpenPortfolioScreen = false,
                    nextScreen = "BACKUP",
                    containerId = interactor.containerIdToBackup,
                )
            },
        )
    }

    fun onBackPressed() {
        // Leaves the chat through the router.
        router.exit()
    }
}
