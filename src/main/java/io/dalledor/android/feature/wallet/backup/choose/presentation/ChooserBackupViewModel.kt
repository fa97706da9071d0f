/*
 * Drives the screen where the user picks a manual or Google Drive backup for one wallet container.
 * State starts with Play Services availability, and the mapper turns it into UI state. onCreated
 * reads the manual-backup flag, mirrors the GoogleAuthComponent state flow into authState and
 * restores the last Google account; a newly present account starts a Drive backup check. User
 * actions come through handle and become side effects, and handleSideEffect turns the navigation
 * ones into router calls. Every coroutine here shares one exception handler, which turns sign-in
 * or Drive-check failures into messages and clears their progress flags.
 */
package io.dalledor.android.feature.wallet.backup.choose.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.google.android.gms.common.UserRecoverableException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.api.google.utils.isPlayServicesAvailable
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.commonEffectError
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.gdrive.useCases.GDriveBackupExistUseCase
import io.dalledor.android.domain.gdrive.useCases.GetGDriveServiceInteractor
import io.dalledor.android.domain.google.auth.useCases.GetSignInClientUseCase
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor
import io.dalledor.android.domain.wallet.management.useCases.backup.ManualBackUpExistUseCase
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponent
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentAction
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState
import io.dalledor.android.feature.wallet.backup.choose.R
import io.dalledor.android.feature.wallet.backup.choose.mapper.ChooserBackupUIStateMapper
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupState
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChooserBackupViewModel @AssistedInject constructor(
    @Assisted private val walletContainerId: String,
    application: Application,
    googleAuthInteractor: GoogleAuthInteractor,
    getSignInClientUseCase: GetSignInClientUseCase,
    getGDriveServiceInteractor: GetGDriveServiceInteractor,
    private val manualBackupExistUseCase: ManualBackUpExistUseCase,
    private val gDriveBackupExistUseCase: GDriveBackupExistUseCase,
    private val appDispatchers: AppDispatchers,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val appScreens: AppScreens
) : BaseViewModel<ChooserBackupState, ChooserBackupSideEffect, ChooserBackupUIState, ChooserBackupAction>(
    ChooserBackupState(application.isPlayServicesAvailable()), ChooserBackupUIStateMapper()
) {

    private val googleAuthComponent = GoogleAuthComponent(
        googleAuthInteractor = googleAuthInteractor,
        getGDriveServiceInteractor = getGDriveServiceInteractor,
        getSignInClientUseCase = getSignInClientUseCase,
    )

    /**
     * A UserRecoverableException first starts an account change, which runs in a new coroutine
     * under this same handler. The failure is then reported as a short message if a sign-in flow
     * or Drive check is running, or else as an alert dialog.
     */
    override val coroutineExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is UserRecoverableException) {
            handleGoogleAuthAction(GoogleAuthComponentAction.ChangeAccount)
        }
        // Failures during sign-in or the Drive check are shown as a message instead of an alert
        if (state.isBlockingFlowInProgress() || state.checkingGDriveBackupInProgress) {
            commonEffectError(errorHandler, throwable) { _, _ ->
                val textId = when {
                    state.authState.isSignInInProgress -> R.string.google_sign_in_failed_sign_in
                    state.checkingGDriveBackupInProgress -> R.string.google_sign_in_failed_check_gdrive
                    else -> R.string.google_sign_in_failed_sign_out
                }
                val message = resourceManager.getString(textId)
                postCommonSideEffect(CommonSideEffect.ShowMessage(message))
            }
            // Only a blocking auth flow needs the component reset; a failed Drive check alone
            // leaves it as it is.
            if (state.isBlockingFlowInProgress()) {
                googleAuthComponent.onError()
            }
            // Without this, handleGDriveClick would ignore every later Drive click, because it
            // does nothing while a check is marked in progress.
            reduceState { copy(checkingGDriveBackupInProgress = false) }
        } else {
            errorHandler.proceed(throwable)
            // Falls back to the literal "Unknown" when the throwable has no message.
            postCommonSideEffect(CommonSideEffect.ShowAlertDialog(throwable.message ?: "Unknown"))
        }
    }

    /**
     * Marks the check as running, asks the use case whether this container has a Drive backup,
     * then stores the answer. If the use case throws, the exception handler clears the running
     * flag instead.
     */
    private fun checkGDriveBackup() {
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            reduceState { copy(checkingGDriveBackupInProgress = true) }
            val hasBackup = gDriveBackupExistUseCase(walletContainerId)
            reduceState { copy(hasGDriveBackup = hasBackup, checkingGDriveBackupInProgress = false) }
        }
    }

    private fun checkGDriveIfAccountChanged(googleAuthComponentState: GoogleAuthComponentState) {
        // This runs in the collector before authState is replaced, so state still holds the
        // previous account. The check fires only when the account goes from absent to present, not
        // on every emission.
        if (googleAuthComponentState.googleAccount != null && state.authState.googleAccount == null) {
            checkGDriveBackup()
        }
    }

    /**
     * Granted Drive permissions lead straight to password creation, and a cancelled sign-in only
     * shows a message. Any other action is passed to the component on the io dispatcher, and a
     * side effect it returns is wrapped and posted.
     */
    private fun handleGoogleAuthAction(action: GoogleAuthComponentAction) {
        if (action == GoogleAuthComponentAction.DrivePermissionsGranted) {
            postSideEffect(ChooserBackupSideEffect.LaunchCreationPassword)
            return
        }
        if (action == GoogleAuthComponentAction.OnGoogleAuthCanceled) {
            val message = resourceManager.getString(R.string.google_auth_canceled)
            postCommonSideEffect(CommonSideEffect.ShowMessage(message))
            return
        }
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            val sideEffect = googleAuthComponent.handle(action)
            sideEffect?.let { postSideEffect(ChooserBackupSideEffect.GoogleAuthEffect(it)) }
        }
    }

    private fun handleGDriveClick() {
        // Checked in order: with no account, the sign-in dialog is shown. With an account that
        // still needs permissions, the permission dialog is shown, if the component supplies one.
        // With an account, permissions and no backup yet, password creation opens. An existing
        // backup, or a check still running, posts nothing.
        val sideEffect = when {
            state.checkingGDriveBackupInProgress -> null
            state.authState.googleAccount == null -> {
                val authDialogSideEffect = googleAuthComponent.showGoogleAuthDialogSideEffect
                ChooserBackupSideEffect.GoogleAuthEffect(authDialogSideEffect)
            }

            googleAuthComponent.shouldRequestPermissions() -> {
                googleAuthComponent.showGDrivePermissionsDialogSideEffect
                    ?.let { ChooserBackupSideEffect.GoogleAuthEffect(it) }
            }

            state.hasGDriveBackup.not() -> ChooserBackupSideEffect.LaunchCreationPassword
            else -> null
        }
        sideEffect?.let { postSideEffect(it) }
    }

    override fun handle(action: ChooserBackupAction) {
        super.handle(action)
        // super.handle always runs, but while a blocking flow is in progress only BackClick gets
        // through.
        if (action != ChooserBackupAction.BackClick && state.isBlockingFlowInProgress()) {
            return
        }
        when (action) {
            ChooserBackupAction.BackClick -> postSideEffect(ChooserBackupSideEffect.Back)
            // After this, Drive clicks fall through to the final branch and post nothing.
            ChooserBackupAction.GDriveBackupCompleted -> reduceState { copy(hasGDriveBackup = true) }
            is ChooserBackupAction.GoogleAuthActionReceived -> handleGoogleAuthAction(action.action)
            is ChooserBackupAction.BackupOptionClick -> {
                when (action.type) {
                    BackupOptionUIItem.Type.MANUAL -> postSideEffect(ChooserBackupSideEffect.ShowManualBackup)

                    BackupOptionUIItem.Type.GOOGLE_DRIVE -> handleGDriveClick()

                    else -> Unit
                }
            }
        }
    }

    override fun onCreated() {
        super.onCreated()
        // The manual-backup flag is read once here, on the calling thread, before the flow
        // collection starts.
        reduceState { copy(hasManualBackup = manualBackupExistUseCase.invoke(walletContainerId)) }
        viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
            // collectLatest drops the work for an older auth state when a newer one arrives.
            googleAuthComponent.stateFlow.collectLatest {
                checkGDriveIfAccountChanged(it)
                reduceState {
                    copy(
                        authState = it,
                        hasGDriveBackup = when (it.googleAccount != null) {
                            true -> state.hasGDriveBackup
                            false -> false
                        }
                    )
                }
            }
        }
        // Without Play Services the last account is not restored, so authState stays at whatever
        // the component emits first.
        if (state.googlePlayServicesAvailable) {
            googleAuthComponent.retrieveLastAccount()
        }
    }

    override fun handleSideEffect(sideEffect: ChooserBackupSideEffect) {
        super.handleSideEffect(sideEffect)
        // Only the navigation side effects are acted on here; any other effect, such as
        // GoogleAuthEffect, is ignored by this override.
        when (sideEffect) {
            ChooserBackupSideEffect.Back -> router.exit()

            // Manual backup opens the chat screen in "Backup" mode for this container and not as
            // the main address.
            ChooserBackupSideEffect.ShowManualBackup -> router.navigateTo(
                appScreens.ChatScreen(
                    setAsMainAddress = false,
                    chatMode = "Backup",
                    containerId = walletContainerId,
                    shouldOpenPortfolioScreen = true
                )
            )

            ChooserBackupSideEffect.LaunchCreationPassword -> router.navigateTo(
                appScreens.CreationBackupPasswordScreen(
                    walletContainerId = walletContainerId
                )
            )

            else -> Unit
        }
    }

    /**
     * walletContainerId is supplied at creation, and the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(walletContainerId: String): ChooserBackupViewModel
    }
}
