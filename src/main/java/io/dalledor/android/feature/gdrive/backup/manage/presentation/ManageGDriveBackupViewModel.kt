/*
 * Manages one wallet container's Google Drive backup: it finds out whether a backup file exists on
 * Drive, deletes it or starts creating one, and sends the user to the next screens. Sign-in is
 * handled by an embedded GoogleAuthComponent. Its state flow is collected into this screen's
 * state, and when an account first appears the Drive lookup runs behind an internet check. Every
 * launched coroutine shares one exception handler, which chooses between a message,
 * re-authentication and leaving the screen, and always clears the progress flags. RetryClick
 * replays the action that withConnectedInternet last stored, and onCreated fixes the start-up
 * order.
 */
package io.dalledor.android.feature.gdrive.backup.manage.presentation

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.google.android.gms.common.UserRecoverableException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.realm.model.WalletContainerType
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.gdrive.exceptions.GDriveExceptions
import io.dalledor.android.domain.gdrive.useCases.DeleteGDriveBackupUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveFileIdUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor
import io.dalledor.android.domain.wallet.management.useCases.backup.ManualBackUpExistUseCase
import io.dalledor.android.feature.gdrive.backup.manage.R
import io.dalledor.android.feature.gdrive.backup.manage.mapper.ManageGDriveBackupUIStateMapper
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.BackClick
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.DeletionBackupConfirmed
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.GDriveBackupCompleted
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.GoogleAuthAction
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.LaunchManualBackupClick
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.RestoreBackupCheckChanged
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupAction.RetryClick
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupSideEffect.Back
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupSideEffect.GoogleAuthSideEffect
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupSideEffect.LaunchCreationPassword
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupSideEffect.LaunchManualBackup
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupSideEffect.ShowManualBackupWarningDialog
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupSideEffect.ShowWarningDeleteGDriveBackup
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.manage.state.ManageGDriveBackupUIState
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponent
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction.ChangeAccount
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction.DrivePermissionsGranted
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction.OnGoogleAuthCanceled
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The three assisted arguments come from Factory at creation and form the initial state. The
 * mapper turns every state into the UI state using the resource manager.
 */
class ManageGDriveBackupViewModel @AssistedInject constructor(
    @Assisted walletContainerId: String,
    @Assisted walletContainerType: WalletContainerType,
    @Assisted accounts: List<AccountShortUIItem>,
    googleAuthInteractor: GoogleAuthInteractor,
    getGDriveServiceInteractor: GetGDriveServiceInteractor,
    getSignInClientUseCase: GetSignInClientUseCase,
    private val userPreferences: UserPreferences,
    private val getGDriveFileIdUseCase: GetGDriveFileIdUseCase,
    private val deleteGDriveBackupUseCase: DeleteGDriveBackupUseCase,
    private val appDispatchers: AppDispatchers,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val manualBackupExistUseCase: ManualBackUpExistUseCase,
    private val router: Router,
    private val appScreens: AppScreens
) : BaseViewModel<
        ManageGDriveBackupState,
        ManageGDriveBackupSideEffect,
        ManageGDriveBackupUIState,
        ManageGDriveBackupAction>(
    ManageGDriveBackupState(
        walletContainerId = walletContainerId,
        walletContainerType = walletContainerType,
        accounts = accounts
    ),
    ManageGDriveBackupUIStateMapper(resourceManager)
) {

    /**
     * withConnectedInternet sets this on each call and clears it only after the action has run
     * online. An offline attempt therefore leaves it set, and RetryClick can replay it.
     */
    private var lastActionForRetry: (() -> Unit)? = null

    /**
     * Built here from the three auth dependencies rather than injected, so each view model owns
     * its own component and its auth state flow.
     */
    private val googleAuthComponent = GoogleAuthComponent(
        googleAuthInteractor, getGDriveServiceInteractor, getSignInClientUseCase
    )

    /**
     * isNetworkError starts true and stays true in one case only: no sign-in or re-authentication
     * is in progress, the error is not UnauthorizedAccessException, and it is a
     * SocketTimeoutException. For example, an offline withConnectedInternet call passes a
     * SocketTimeoutException, no message is shown, and networkError ends up true.
     */
    override val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        errorHandler.proceed(throwable)
        var isNetworkError = true
        val isAuthInProgress = state.authState.isSignInInProgress || state.authState.isReauthenticationInProgress
        // UserRecoverableException is checked first, so it triggers an account change even while
        // auth is in progress.
        when {
            throwable is UserRecoverableException -> {
                isNetworkError = false
                handleGoogleAuthAction(ChangeAccount)
            }
            // Errors raised while auth is in progress, and unauthorized-access errors, skip this
            // branch and fall to else.
            !isAuthInProgress && throwable !is GDriveExceptions.UnauthorizedAccessException -> {
                if (throwable !is SocketTimeoutException) {
                    isNetworkError = false
                    postCommonSideEffect(
                        CommonSideEffect.ShowMessage(resourceManager.getString(R.string.something_went_wrong))
                    )
                }
            }
            else -> {
                isNetworkError = false
                postCommonSideEffect(
                    CommonSideEffect.ShowMessage(
                        resourceManager.getString(R.string.google_drive_backup_user_not_authorized)
                    )
                )
                // Back reaches handleSideEffect, which calls router.exit, so an unauthorized user
                // leaves the screen after the message.
                postSideEffect(Back)
            }
        }

        // Runs in every branch, so the auth component and both progress flags are reset whatever
        // the error was.
        googleAuthComponent.onError()
        reduceState {
            copy(
                checkingGDriveBackupInProgress = false,
                isDeletingBackupInProgress = false,
                networkError = isNetworkError
            )
        }
    }

    /**
     * The sign-in dialog is requested only when the component has no last account. Otherwise the
     * account arrives through the collected state flow.
     */
    private fun authorize() {
        if (googleAuthComponent.retrieveLastAccount() == null) {
            postSideEffect(
                GoogleAuthSideEffect(googleAuthComponent.showGoogleAuthDialogSideEffect)
            )
        }
    }

    /**
     * A null fileId from the use case means no backup was found. handleSwitchCheckChanged relies
     * on that null to offer creating a backup instead of deleting one.
     */
    private fun checkGDriveBackup() {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            reduceState { copy(checkingGDriveBackupInProgress = true) }
            val fileId = getGDriveFileIdUseCase(state.walletContainerId)
            reduceState { copy(checkingGDriveBackupInProgress = false, fileId = fileId) }
        }
    }

    /**
     * Fires only when an account appears: the new emission has one and the stored auth state has
     * none. It must run before the reduceState that overwrites state.authState, or the comparison
     * would always see the new value.
     */
    private fun checkGDriveIfAccountChanged(authState: GoogleAuthComponentState) {
        if (authState.googleAccount != null && state.authState.googleAccount == null) {
            withConnectedInternet {
                checkGDriveBackup()
            }
        }
    }

    /**
     * Only mnemonic-based containers query the use case. Every other type counts as already having
     * a manual backup, so deletion is never blocked by the manual backup dialog.
     */
    private fun checkManualBackup() {
        val hasManualBackup = if (state.walletContainerType == WalletContainerType.MnemonicBased) {
            manualBackupExistUseCase.invoke(state.walletContainerId)
        } else {
            true
        }
        reduceState { copy(hasManualBackup = hasManualBackup) }
    }

    /**
     * fileId is cleared only after the use case returns. If it throws, the handler clears the
     * progress flag and the old fileId stays.
     */
    private fun deleteGDriveBackup(fileId: String) {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            reduceState { copy(isDeletingBackupInProgress = true) }
            deleteGDriveBackupUseCase(fileId, state.walletContainerId)
            reduceState { copy(isDeletingBackupInProgress = false, fileId = null) }
        }
    }

    private fun handleGoogleAuthAction(action: GoogleAuthComponentAction) {
        when (action) {
            DrivePermissionsGranted,
            OnGoogleAuthCanceled  -> coroutineExceptionHandler.handleException(
                appDispatchers.io,
                GDriveExceptions.UnauthorizedAccessException()
            )
            else                  -> viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
                // Runs on the io dispatcher. If the component returns a side effect, it is wrapped
                // and posted for the view to show.
                googleAuthComponent
                    .handle(action)
                    ?.let { postSideEffect(GoogleAuthSideEffect(it)) }
            }
        }
    }

    /**
     * Choice, traced: with a fileId and a manual backup, the delete warning is shown with a
     * subtitle for the container type. With a fileId but no manual backup, the manual backup
     * warning is shown. Without a fileId, backup creation starts.
     */
    private fun handleSwitchCheckChanged() {
        val sideEffect = if (state.fileId != null) {
            if (state.hasManualBackup) {
                ShowWarningDeleteGDriveBackup(
                    when (state.walletContainerType) {
                        WalletContainerType.PrivateKeyBased -> R.string.google_drive_delete_backup_subtitle_private_key
                        WalletContainerType.MnemonicBased -> R.string.google_drive_delete_backup_subtitle
                    },
                    state.accounts
                )
            } else {
                ShowManualBackupWarningDialog
            }
        } else {
            LaunchCreationPassword(state.walletContainerId)
        }

        postSideEffect(sideEffect)
    }

    /**
     * collectLatest cancels the block still running for an older emission when a newer auth state
     * arrives.
     */
    private fun subscribeOnAuthChanges() {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            googleAuthComponent
                .stateFlow
                .collectLatest { authState ->
                    checkGDriveIfAccountChanged(authState)
                    reduceState {
                        // Signing out clears fileId, so the screen never shows the previous
                        // account's backup.
                        val fileId = if (authState.googleAccount == null) null else state.fileId
                        copy(authState = authState, fileId = fileId)
                    }
                }
        }
    }

    /**
     * The action is stored before the check, so an offline call still leaves something for
     * RetryClick to replay.
     */
    private fun withConnectedInternet(action: () -> Unit) {
        lastActionForRetry = action
        if (networkProvider.hasInternet()) {
            action.invoke()
            lastActionForRetry = null
        } else {
            // Called synchronously, so the SocketTimeoutException goes through the shared handler
            // and sets networkError.
            coroutineExceptionHandler.handleException(
                appDispatchers.io,
                SocketTimeoutException()
            )
        }
    }

    /**
     * checkManualBackup runs synchronously first. The auth subscription is set up before
     * authorize, which may post the sign-in dialog.
     */
    override fun onCreated() {
        super.onCreated()
        checkManualBackup()
        subscribeOnAuthChanges()
        authorize()
    }

    override fun handle(action: ManageGDriveBackupAction) {
        super.handle(action)
        when (action) {
            BackClick                     -> postSideEffect(Back)
            DeletionBackupConfirmed       -> {
                // Returns from handle when no backup file id is known, so a confirmation with
                // nothing to delete does nothing.
                state.fileId
                    .let { it ?: return }
                    .let { withConnectedInternet { deleteGDriveBackup(it) } }
            }
            is GDriveBackupCompleted      -> reduceState { copy(fileId = action.fileId) }
            is GoogleAuthAction           -> handleGoogleAuthAction(action.authAction)
            // Goes through postSideEffect, and handleSideEffect turns it into PIN-code navigation.
            LaunchManualBackupClick       -> {
                postSideEffect(LaunchManualBackup(state.walletContainerId))
            }
            is RestoreBackupCheckChanged  -> handleSwitchCheckChanged()
            RetryClick -> {
                // Taken before withConnectedInternet replaces it with the retry wrapper itself
                val retryAction = lastActionForRetry
                // If offline again, the stored wrapper still calls the same earlier action, so
                // repeated retries keep their target. With nothing stored, the retry does nothing.
                withConnectedInternet { retryAction?.invoke() }
            }
        }
    }

    /**
     * Only navigation effects are handled here. Dialogs and auth side effects fall to else and are
     * left to the base class and the view.
     */
    override fun handleSideEffect(sideEffect: ManageGDriveBackupSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            Back -> {
                router.exit()
            }
            is LaunchCreationPassword -> {
                router.navigateTo(
                    appScreens.CreationBackupPasswordScreen(sideEffect.walletContainerId)
                )
            }
            is LaunchManualBackup -> {
                // The biometric flag is read from preferences when navigating, not when the view
                // model is created.
                router.navigateTo(
                    appScreens.PincodeAuthScreen(
                        resourceManager = resourceManager,
                        isFingerPrintEnabled = userPreferences.isBiometricEnabled,
                        nextScreen = "BACKUP",
                        containerId = sideEffect.walletContainerId
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Dagger generates this factory. The caller supplies the three assisted values, and the rest
     * are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            walletContainerId: String,
            walletContainerType: WalletContainerType,
            accounts: List<AccountShortUIItem>
        ): ManageGDriveBackupViewModel
    }
}
