/*
 * Lists the Google Drive backups of the signed-in Google account, downloads the one the user picks
 * and then opens a pincode screen that carries the downloaded file. The init block collects the
 * auth component's state flow, and a new account arriving triggers the backup fetch. User actions
 * come in through handle, and network work is gated by withConnectedInternet. Every failure, real
 * or synthetic, goes through one shared exception handler. That handler turns it into an error
 * state for retry, a message, a back navigation or an account change, and it also clears all
 * progress flags.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.google.android.gms.common.UserRecoverableException
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.gdrive.exceptions.GDriveExceptions
import io.dalledor.android.domain.gdrive.useCases.DownloadGDriveBackupUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveBackupsUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor
import io.dalledor.android.feature.gdrive.backup.restore.selection.R
import io.dalledor.android.feature.gdrive.backup.restore.selection.mapper.SelectionGDriveBackupUIStateMapper
import io.dalledor.android.feature.gdrive.backup.restore.selection.model.SelectionDriveBackupError
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.restore.selection.state.SelectionGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponent
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import java.net.SocketTimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectionGDriveBackupViewModel @AssistedInject constructor(
    googleAuthInteractor: GoogleAuthInteractor,
    getGDriveServiceInteractor: GetGDriveServiceInteractor,
    getSignInClientUseCase: GetSignInClientUseCase,
    private val passcodePreferencesStorage: UserPreferences,
    val getGDriveBackupsUseCase: GetGDriveBackupsUseCase,
    val downloadBackupUseCase: DownloadGDriveBackupUseCase,
    private val appDispatchers: AppDispatchers,
    val errorHandler: ErrorHandler,
    private val networkProvider: NetworkConnectivityProvider,
    private val router: Router,
    val resourceManager: ResourceManager,
    private val appScreens: AppScreens,
    analyticsManager: AnalyticsManager,
) : BaseViewModel<
    SelectionGDriveBackupState,
    SelectionGDriveBackupSideEffect,
    SelectionGDriveBackupUIState,
    SelectionGDriveBackupAction
    >(SelectionGDriveBackupState(), SelectionGDriveBackupUIStateMapper(resourceManager)) {

    // The factory takes no arguments, so every constructor dependency comes from the injection
    // graph.
    @AssistedFactory
    interface Factory {
        fun create(): SelectionGDriveBackupViewModel
    }

    // Kotlin runs property initializers and init blocks in declaration order. This component and
    // the handler below must be declared above init, or init would use them before they are
    // assigned.
    val googleAuthComponent = GoogleAuthComponent(
        googleAuthInteractor = googleAuthInteractor,
        getGDriveServiceInteractor = getGDriveServiceInteractor,
        getSignInClientUseCase = getSignInClientUseCase,
    )

    // Coroutines launched here use this handler. It is also called directly with made-up
    // exceptions, so offline and canceled sign-in go through the same mapping as real failures.
    override val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                errorHandler.proceed(exception)

                // Only the timeout and searching branches assign an error. Every other branch
                // leaves it null, so the final reduceState also clears any error shown before.
                var error: SelectionDriveBackupError? = null
                val isUserAuthorizingOrReauthenticating = with(state.authState) {
                    isSignInInProgress || isReauthenticationInProgress
                }

                when {
                    // The first matching branch wins, so order matters. A SocketTimeoutException
                    // raised while sign-in is in progress reaches the not-authorized branch, not
                    // NetworkError. ChangeAccount is neither of the two special actions, so it is
                    // delegated to the auth component.
                    exception is UserRecoverableException -> handleGoogleAuthAction(
                        GoogleAuthComponentAction.ChangeAccount,
                    )

                    isUserAuthorizingOrReauthenticating ||
                        (exception is GDriveExceptions.UnauthorizedAccessException) -> {
                        postCommonSideEffect(
                            CommonSideEffect.ShowMessage(
                                resourceManager.getString(R.string.google_drive_backup_user_not_authorized),
                            ),
                        )
                        postSideEffect(SelectionGDriveBackupSideEffect.Back)
                    }

                    exception is SocketTimeoutException -> {
                        // A RetryClick with this error gets backups again if an account is
                        // present, and re-runs authorize otherwise.
                        error = SelectionDriveBackupError.NetworkError
                    }

                    state.isSearchingBackupInProgress -> {
                        // Failures while the list is loading become a retrieval error, and
                        // RetryClick simply calls getBackups again.
                        error = SelectionDriveBackupError.RetrieveBackupsError
                    }

                    else -> {
                        // Anything left over is treated as a failed download. A message is shown
                        // but no error is stored, so RetryClick has nothing to act on.
                        postCommonSideEffect(
                            CommonSideEffect.ShowMessage(
                                resourceManager.getString(R.string.google_drive_backup_download_fail),
                            ),
                        )
                    }
                }

                // Called after every branch, whichever kind of exception arrived.
                googleAuthComponent.onError()

                // Resets both progress flags so that no spinner stays visible after any failure.
                reduceState {
                    copy(
                        isSearchingBackupInProgress = false,
                        error = error,
                        downloadBackupInProgress = false,
                    )
                }
            }
        }

    init {
        // With collectLatest, a newer auth state cancels the block still running for the older
        // one. The account check runs before reduceState, so it compares the new account against
        // the one still stored.
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            googleAuthComponent.stateFlow.collectLatest { updatedGoogleAuthState ->
                checkGDriveIfAccountChanged(updatedGoogleAuthState)
                reduceState {
                    copy(
                        authState = updatedGoogleAuthState,
                        gDriveBackups = if (updatedGoogleAuthState.googleAccount != null) {
                            state.gDriveBackups
                        } else {
                            emptyList()
                        },
                    )
                }
            }
        }
        // Called after the collector is launched. With a cached account, nothing is posted here,
        // and the fetch depends on the state flow reporting that account.
        authorize()
        analyticsManager.trackOpenedScreen(name = "select_backup")
    }

    private fun authorize() {
        val cachedAccount = googleAuthComponent.retrieveLastAccount()

        if (cachedAccount == null) {
            postSideEffect(
                SelectionGDriveBackupSideEffect.GoogleAuthSideEffect(
                    authEffect = googleAuthComponent.showGoogleAuthDialogSideEffect,
                ),
            )
        }
    }

    // Fetches only on a change from no account to an account. Switching directly from account A to
    // account B keeps both non-null, so it does not fetch here.
    fun checkGDriveIfAccountChanged(googleAuthState: GoogleAuthComponentState) {
        val receivedAccount = googleAuthState.googleAccount
        val currentAccount = state.authState.googleAccount

        if (receivedAccount != null && currentAccount == null) {
            withConnectedInternet {
                getBackups()
            }
        }
    }

    private fun downloadBackup(id: String) {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            reduceState {
                copy(downloadBackupInProgress = true)
            }

            // Suspends on the IO dispatcher. If it throws, the handler resets
            // downloadBackupInProgress, and the pincode side effect is never posted.
            val file = downloadBackupUseCase.invoke(fileId = id)

            reduceState {
                copy(downloadBackupInProgress = false)
            }

            // handleSideEffect picks up this file and passes it to the chosen pincode screen.
            postSideEffect(
                SelectionGDriveBackupSideEffect.LaunchPincodeScreen(
                    file = file,
                ),
            )
        }
    }

    private fun getBackups() {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            // Clears the old list and error before the request. The handler reads
            // isSearchingBackupInProgress being true to classify a failure as a retrieval error.
            reduceState {
                copy(
                    isSearchingBackupInProgress = true,
                    gDriveBackups = listOf(),
                    error = null,
                )
            }

            val gDriveBackupList = getGDriveBackupsUseCase.invoke()

            reduceState {
                copy(
                    isSearchingBackupInProgress = false,
                    gDriveBackups = gDriveBackupList,
                )
            }
        }
    }

    fun handleGoogleAuthAction(action: GoogleAuthComponentAction) {
        when (action) {
            // Granting Drive permissions loads the backups. Canceling sign-in ends up in the
            // not-authorized branch, which shows a message and leaves the screen.
            GoogleAuthComponentAction.DrivePermissionsGranted -> withConnectedInternet {
                getBackups()
            }

            // Sent straight to the handler as an unauthorized exception. The dispatcher is passed
            // only because handleException needs a context, and the handler never reads it.
            GoogleAuthComponentAction.OnGoogleAuthCanceled,
            -> coroutineExceptionHandler.handleException(
                appDispatchers.io,
                GDriveExceptions.UnauthorizedAccessException(),
            )

            else -> {
                // Every other action goes to the component. Only a non-null result becomes a
                // screen side effect.
                viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
                    val googleAuthSideEffect = googleAuthComponent.handle(action)
                    if (googleAuthSideEffect != null) {
                        postSideEffect(
                            SelectionGDriveBackupSideEffect.GoogleAuthSideEffect(
                                authEffect = googleAuthSideEffect,
                            ),
                        )
                    }
                }
            }
        }
    }

    // The check is synchronous and happens before any coroutine starts. When offline, the
    // synthetic timeout becomes NetworkError, unless sign-in or reauthentication is in progress.
    private fun withConnectedInternet(action: () -> Unit) {
        if (networkProvider.hasInternet()) {
            action.invoke()
        } else {
            coroutineExceptionHandler.handleException(
                appDispatchers.io,
                SocketTimeoutException(),
            )
        }
    }

    override fun handle(action: SelectionGDriveBackupAction) {
        when (action) {
            SelectionGDriveBackupAction.BackClick -> postSideEffect(SelectionGDriveBackupSideEffect.Back)

            is SelectionGDriveBackupAction.BackupClick -> withConnectedInternet {
                downloadBackup(id = action.id)
            }

            is SelectionGDriveBackupAction.GoogleAuthActionReceived -> handleGoogleAuthAction(action = action.authAction)

            // What a retry does depends on the stored error. With no error, or any other error
            // value, the click is ignored.
            SelectionGDriveBackupAction.RetryClick -> when (state.error) {
                SelectionDriveBackupError.RetrieveBackupsError -> withConnectedInternet {
                    getBackups()
                }

                SelectionDriveBackupError.NetworkError -> {
                    // Cleared first so the error view goes away. If the device is still offline,
                    // withConnectedInternet sets NetworkError again.
                    reduceState { copy(error = null) }
                    // With an account already present a network retry fetches the backups again;
                    // otherwise it re-runs authorize and the fetch starts from the account-change
                    // check once an account arrives.
                    withConnectedInternet {
                        if (state.authState.googleAccount != null) getBackups() else authorize()
                    }
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: SelectionGDriveBackupSideEffect) {
        // The base handling runs first, then the navigation for this screen's own side effects.
        super.handleSideEffect(sideEffect)

        when (sideEffect) {
            SelectionGDriveBackupSideEffect.Back -> router.exit()
            is SelectionGDriveBackupSideEffect.LaunchPincodeScreen -> {
                // If password protection is on, the user must enter the existing pincode.
                // Otherwise one is created first. Both screens get the same next-screen key and
                // the downloaded file.
                val pincodeScreen =
                    if (passcodePreferencesStorage.isPasswordProtectionEnabled()) {
                        appScreens.PincodeAuthScreen(
                            resourceManager = resourceManager,
                            isFingerPrintEnabled = passcodePreferencesStorage.isBiometricEnabled,
                            nextScreen = "GDRIVE_RESTORE_BACKUP",
                            file = sideEffect.file,
                        )
                    } else {
                        appScreens.CreationPinCodeScreen(
                            resourceManager = resourceManager,
                            subtitle = R.string.set_passcode_hint,
                            nextScreen = "GDRIVE_RESTORE_BACKUP",
                            file = sideEffect.file,
                        )
                    }

                // The pincode screen is pushed on top of this one, so going back from it returns
                // to the backup list.
                router.navigateTo(pincodeScreen)
            }
            else -> {}
        }
    }
}
