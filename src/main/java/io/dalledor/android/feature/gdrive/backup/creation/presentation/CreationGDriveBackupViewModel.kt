/*
 * Creates one Google Drive backup of a wallet container when the screen is created, and lets the
 * user retry or leave. Both creation and retry clicks go through tryUploadBackup, which checks
 * connectivity before launching the use case on the io dispatcher. A finished call clears loading
 * and error flags and, for a non-blank id, emits that id. Failures reach the shared exception
 * handler, which either sends the user back on an authorization error or flags a network or
 * general error. The screen changes only through reduceState and posted side effects.
 */
package io.dalledor.android.feature.gdrive.backup.creation.presentation

import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.gdrive.exceptions.GDriveExceptions
import io.dalledor.android.domain.gdrive.useCases.CreateGDriveBackupUseCase
import io.dalledor.android.feature.gdrive.backup.creation.R
import io.dalledor.android.feature.gdrive.backup.creation.mapper.CreationGDriveBackupUIStateMapper
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.creation.state.CreationGDriveBackupUIState
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler

import java.net.SocketTimeoutException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Qualifier names that let assisted injection tell apart the two ByteArray passcode parameters.
 */
private const val APP_PASSCODE = "app_passcode"

private const val EXPORT_PASSCODE = "export_passcode"

class CreationGDriveBackupViewModel @AssistedInject constructor(
    @Assisted val walletContainerId: String,
    @Assisted(APP_PASSCODE) val appPasscode: ByteArray,
    @Assisted(EXPORT_PASSCODE) val exportPasscode: ByteArray,
    private val createGDriveBackupUseCase: CreateGDriveBackupUseCase,
    private val networkProvider: NetworkConnectivityProvider,
    private val resourceManager: ResourceManager,
    private val appDispatchers: AppDispatchers,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<
        CreationGDriveBackupState,
        CreationGDriveBackupSideEffect,
        CreationGDriveBackupUIState,
        CreationGDriveBackupAction
        >(
    initialState = CreationGDriveBackupState(),
    uiMapper = CreationGDriveBackupUIStateMapper(resourceManager)
) {

    // region Coroutine exception handler

    override val coroutineExceptionHandler = object : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<CoroutineExceptionHandler> get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are ignored unless a load is in progress, so a failure arriving after
            // loading was cleared changes nothing. Whether the offline check at creation shows an
            // error therefore depends on isLoading in the initial state.
            if (state.isLoading) {
                errorHandler.proceed(exception)

                // An authorization failure shows a message and leaves the screen instead of
                // offering a retry.
                if (exception is GDriveExceptions.UnauthorizedAccessException) {
                    postCommonSideEffect(CommonSideEffect.ShowMessage(resourceManager.getString(R.string.google_drive_backup_user_not_authorized)))
                    postSideEffect(CreationGDriveBackupSideEffect.Back)
                } else {
                    // Only SocketTimeoutException counts as a network error, including the one
                    // raised when no connection is detected; any other exception, such as an
                    // IOException, sets isGeneralError to true.
                    val isNetworkError = exception is SocketTimeoutException
                    reduceState { copy(isLoading = false, isNetworkError = isNetworkError, isGeneralError = !isNetworkError) }
                }
            }
        }
    }
    // endregion

    private fun tryUploadBackup() {
        if (!networkProvider.hasInternet()) {
            // Passes a new timeout exception to the handler so the offline case takes the same
            // network-error path as a real timeout; the handler does not read the context
            // argument.
            coroutineExceptionHandler.handleException(appDispatchers.io, SocketTimeoutException())
        } else uploadBackup()
    }

    private fun uploadBackup() {
        // Once a backup is uploaded, further calls launch nothing, so a retry cannot create a
        // second backup.
        if (state.isUploaded.not()) {
            viewModelScope.launch(appDispatchers.io + coroutineExceptionHandler) {
                val googleDriveFileId = createGDriveBackupUseCase.invoke(walletContainerId, appPasscode, exportPasscode)

                // isUploaded becomes true only for a non-blank id. A blank id clears loading with
                // no error flag set and posts no side effect.
                reduceState { copy(isLoading = false, isUploaded = googleDriveFileId.isNotBlank(), isNetworkError = false, isGeneralError = false) }

                if (googleDriveFileId.isNotBlank()) {
                    analyticsManager.trackOpenedScreen("google_drive_backup_finished")
                    postSideEffect(CreationGDriveBackupSideEffect.SendGDriveBackupCompletedResult(googleDriveFileId))
                }
            }
        }
    }

    override fun onCreated() {
        super.onCreated()
        tryUploadBackup()
    }

    override fun handle(action: CreationGDriveBackupAction) {
        when (action) {
            is CreationGDriveBackupAction.RetryClick -> {
                // Ignores retry taps while a load is running, so repeated taps do not start
                // parallel uploads.
                if (state.isLoading) return

                // Loading is set before the attempt so that the handler's isLoading guard lets a
                // failure of this retry through.
                reduceState { copy(isLoading = true, isNetworkError = false, isGeneralError = false) }
                tryUploadBackup()
            }
            is CreationGDriveBackupAction.BackClick -> {
                postSideEffect(CreationGDriveBackupSideEffect.Back)
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreationGDriveBackupSideEffect) {
        // Base handling runs first. Here only Back is acted on, by leaving the screen through the
        // router; the completed result gets no extra handling.
        super.handleSideEffect(sideEffect)

        when (sideEffect) {
            is CreationGDriveBackupSideEffect.Back -> router.exit()
            else -> Unit
        }
    }

    // Builds the view model with the per-screen wallet id and both passcodes. The qualifiers match
    // the constructor's, so the two ByteArray arguments cannot be swapped.
    @AssistedFactory
    interface Factory {
        fun create(
            walletContainerId: String,

            @Assisted(APP_PASSCODE) appPasscode: ByteArray,
            @Assisted(EXPORT_PASSCODE) exportPasscode: ByteArray,
        ): CreationGDriveBackupViewModel
    }

}
