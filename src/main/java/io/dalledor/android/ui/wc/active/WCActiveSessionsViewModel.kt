/*
 * Runs a screen of active sessions. On creation it schedules a delayed refresh through the
 * interactor and subscribes to the session stream, moving state from Loading to Loaded. User
 * actions arrive in handle, which finds sessions by topic in the loaded state through withSession.
 * It turns them into side effects, confirmation dialogs or interactor calls. handleSideEffect does
 * the navigation on the main router and records the session whose chain is being picked, so a
 * later UpdateChain action knows which session to change.
 */
package io.dalledor.android.ui.wc.active

import android.os.Handler
import android.os.Looper
import com.github.terrakok.cicerone.Router
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.commonEffectError
import io.dalledor.android.core.domain.wc.WCNavigationAction
import io.dalledor.android.core.domain.wc.server.models.WCSessionInfo
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.navigation.WCScreensImpl
import io.dalledor.android.ui.wc.active.mapper.WCActiveSessionUiStateMapper
import io.dalledor.android.ui.wc.active.state.WCActiveSessionState
import io.dalledor.android.ui.wc.active.state.WCActiveSessionUiState
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class WCActiveSessionsViewModel @Inject constructor(
    private val interactor: WCActiveSessionsInteractor,
    private val errorHandler: ErrorHandler,
    private val mainRouter: Router,
    private val resourceManager: ResourceManager,
) : BaseViewModel<WCActiveSessionState, WCActiveSessionSideEffect, WCActiveSessionUiState, WCActiveSessionAction>(
    initialState = WCActiveSessionState.Loading,
    uiMapper = WCActiveSessionUiStateMapper,
) {

    private var router: Router? = null
    /**
     * Set when a LaunchChainSelector effect is handled and cleared by UpdateChain or Back, so it
     * holds at most the one session awaiting a chain choice.
     */
    private var pendingSessionToChange: WCSessionInfo? = null

    override fun onCreated() {
        super.onCreated()
        subscribeOnSessions()
    }

    private fun subscribeOnSessions() {
        // The refresh runs on the main thread after UPDATE_CONNECTED_SESSION_DELAY_MILLIS, while
        // the subscription below starts at once, so emissions can arrive before the refresh is
        // requested.
        Handler(Looper.getMainLooper()).postDelayed({
            interactor.updateConnectedSessions()
        }, UPDATE_CONNECTED_SESSION_DELAY_MILLIS)
        val disposable = interactor.observeSessions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessions ->
                if (state.let { it is WCActiveSessionState.Loaded && it.sessions.isNotEmpty() } &&
                    sessions.isEmpty()
                ) {
                    // Only a change from a non-empty loaded list to an empty one closes the
                    // screen. For example, Loaded with two sessions followed by an emitted empty
                    // list posts Back, while an empty list arriving during Loading changes nothing
                    // and the state stays Loading.
                    postSideEffect(WCActiveSessionSideEffect.Back)
                } else if (sessions.isNotEmpty()) {
                    // Each non-empty emission replaces the whole state, so the loaded list always
                    // mirrors the latest emission.
                    reduceState { WCActiveSessionState.Loaded(sessions = sessions) }
                }
            }, {
                // The error is turned into a message by errorHandler and shown as a snackbar. In
                // RxJava an error also ends this subscription, so later session changes are no
                // longer received.
                commonEffectError(errorHandler = errorHandler, error = it) { _, error ->
                    postCommonSideEffect(CommonSideEffect.ShowSnackBar(title = error))
                }
            })
        connect(disposable)
    }

    override fun handle(action: WCActiveSessionAction) {
        when (action) {
            WCActiveSessionAction.Back -> {
                postSideEffect(WCActiveSessionSideEffect.Back)
            }
            is WCActiveSessionAction.Init -> {
                this.router = action.router
            }
            is WCActiveSessionAction.ChainSelectorClick -> {
                // The session's id is passed in as the topic to look up, and nothing is posted if
                // no loaded session has that topic.
                withSession(action.session.id) { session ->
                    postSideEffect(WCActiveSessionSideEffect.LaunchChainSelector(session))
                }
            }
            is WCActiveSessionAction.Disconnect -> {
                // The disconnect runs only after the user confirms. The session is looked up again
                // at that moment, so a session that left the list meanwhile is skipped.
                postCommonSideEffect(
                    CommonSideEffect.ShowAlertDialog(
                        message = resourceManager.getString(R.string.wc_disconnect_dapp),
                        positiveActionListener = {
                            withSession(action.session.id) { session ->
                                val disposable = interactor.disconnect(session.wcSessionKey)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // A size of one at completion means the disconnected
                                        // session was the last one listed, so the screen closes.
                                        if (state.let { it is WCActiveSessionState.Loaded && it.sessions.size == 1 }) {
                                            postSideEffect(WCActiveSessionSideEffect.Back)
                                        }
                                    }, {
                                        commonEffectError(errorHandler = errorHandler, error = it) { _, error ->
                                            postCommonSideEffect(CommonSideEffect.ShowSnackBar(title = error))
                                        }
                                    })
                                connect(disposable)
                            }
                        }
                    )
                )
            }
            is WCActiveSessionAction.UpdateChain -> {
                // The chain is applied only if a selector was launched earlier and the chosen
                // chain has an evmIdLong. The pending session is cleared either way, so a stale
                // one is never reused.
                pendingSessionToChange?.let { session ->
                    action.chainInfo?.evmIdLong?.let { newChainId ->
                        interactor.updateWallet(session.wcSessionKey, newChainId)
                    }
                }
                pendingSessionToChange = null
            }
            is WCActiveSessionAction.WalletSelectorClick -> {
                withSession(action.session.id) { session ->
                    postSideEffect(WCActiveSessionSideEffect.ShowWalletSelector(session.topic))
                }
            }
            is WCActiveSessionAction.UpdateWallet -> {
                // Here the sessionId from the action is matched against session topics by
                // withSession.
                withSession(action.sessionId) { session ->
                    interactor.updateWallet(session.wcSessionKey, action.walletAddress)
                }
            }
            // disconnectAll is fired without waiting for a result, and Back is posted immediately
            // after it.
            WCActiveSessionAction.DisconnectAll -> {
                postCommonSideEffect(
                    CommonSideEffect.ShowAlertDialog(
                        message = resourceManager.getString(R.string.wc_disconnect_all),
                        positiveActionListener = {
                            interactor.disconnectAll()
                            postSideEffect(WCActiveSessionSideEffect.Back)
                        }
                    )
                )
            }
            else -> Unit
        }
    }

    override fun handleSideEffect(effect: WCActiveSessionSideEffect) {
        super.handleSideEffect(effect)
        when (effect) {
            WCActiveSessionSideEffect.Back -> {
                // Clearing the pending session here stops a late UpdateChain from changing a
                // session after the screen has closed.
                pendingSessionToChange = null
                mainRouter.exit()
            }
            WCActiveSessionSideEffect.OpenScannerScreen -> {
                // Replaces this screen, rather than stacking on top of it, with the connect
                // container, which gets no wallet address, no URI and no redirect.
                mainRouter.replaceScreen(
                    WCScreensImpl.WCContainerScreen(
                        wcNavigationAction = WCNavigationAction.WCNavigationConnect(
                            walletAddress = null,
                            wcUri = null,
                            shouldRedirect = false,
                        )
                    )
                )
            }
            is WCActiveSessionSideEffect.LaunchChainSelector -> {
                // The session must be recorded before the effect is passed on, so that the chain
                // result can later be tied to it.
                pendingSessionToChange = effect.wcSessionInfo
                super.handleSideEffect(effect)
            }
            else -> Unit
        }
    }

    private fun withSession(
        sessionTopic: String,
        action: (WCSessionInfo) -> Unit,
    ) {
        // Returns silently unless the state is Loaded and a session's topic matches. For example,
        // every session action sent during Loading is ignored.
        val sessions = (state as? WCActiveSessionState.Loaded)?.sessions ?: return
        val session = sessions.find { it.topic == sessionTopic } ?: return
        action.invoke(session)
    }

    companion object {
        private const val UPDATE_CONNECTED_SESSION_DELAY_MILLIS = 1000L
    }
}
