/*
 * Drives the screen that decrypts a cloud backup file with a password the user types and passes
 * the result on to wallet creation. User input arrives as actions in handle, and typed text goes
 * into passwordState. A debounced collector, started in onCreated, copies that text into state and
 * drops any cached WalletContainer. A button click either reuses the cached container or runs the
 * restore use case on the IO dispatcher; success records an analytics event and posts ShowImport.
 * handleSideEffect turns Back and ShowImport into router navigation, and failures from both
 * coroutines go through one exception handler that flags a decryption error.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.BackupEvent
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.gdrive.useCases.RestoreWalletFromFileUseCase
import io.dalledor.android.feature.gdrive.backup.restore.decryption.mapper.DecryptionGDriveBackupUIStateMapper
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupState
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.wallet.core.models.WalletContainer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

private const val KEY_PINCODE_DATA = "PINCODE_DATA"

private const val KEY_FILE = "FILE"

class DecryptionGDriveBackupViewModel @AssistedInject constructor(
    @Assisted("FILE") val file: ByteArray,
    @Assisted("PINCODE_DATA") val appPincode: ByteArray,
    private val restoreWalletFromFileUseCase: RestoreWalletFromFileUseCase,
    private val appDispatchers: AppDispatchers,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    resourceManager: ResourceManager,
    private val appScreens: AppScreens,
) : BaseViewModel<
        DecryptionGDriveBackupState,
        DecryptionGDriveBackupSideEffect,
        DecryptionGDriveBackupUIState,
        DecryptionGDriveBackupAction>(
    DecryptionGDriveBackupState(),
    DecryptionGDriveBackupUIStateMapper(resourceManager),
) {
    /**
     * Holds the full field value, selection included, which the screen renders directly; state
     * only receives its text after the 200 ms debounce.
     */
    val passwordState = MutableStateFlow(TextFieldValue(""))

    /**
     * Reuses the decrypted container only while it still matches the typed text. For example,
     * after decrypting with "abc" and the debounce storing "abc", a second click skips decryption.
     * Typing "abcd" makes the texts differ, so the file is decrypted again even before the
     * debounce clears the cache.
     */
    private fun handleButtonClick(pincode: ByteArray) {
        val password = passwordState.value.text
        if (state.walletContainer != null && password == state.passwordValue) {
            launchImporting(
                walletContainer = state.walletContainer!!,
                pincode = pincode
            )
        } else {
            restoreWallet(
                password = password,
                pincode = pincode
            )
        }
    }

    private fun launchImporting(walletContainer: WalletContainer, pincode: ByteArray) {
        // The analytics label comes from a when expression over the container type, so adding a
        // WalletContainer.Type stops this from compiling until that type gets a label.
        analyticsManager.trackMetabaseEvent(
            BackupEvent.BackupRestoredEvent(
                walletAddress = with(AddressUtil) { walletContainer.defaultAccount.lowercaseAddress() },
                backupObject = when (walletContainer.type) {
                    WalletContainer.Type.Mnemonic -> "seed phrase"
                    WalletContainer.Type.PrivateKey -> "private key"
                },
            ),
        )

        // Sends the app pincode as privateData together with the exported container bytes, which
        // handleSideEffect forwards to the wallet creation screen.
        postSideEffect(DecryptionGDriveBackupSideEffect.ShowImport(
            privateData = pincode,
            walletContainerData = walletContainer.export(),
        ))
    }

    override fun handle(action: DecryptionGDriveBackupAction) {
        super.handle(action)

        // While a restore runs, only Back gets through. Clicks and edits are dropped, so
        // passwordState and the field stay unchanged until loading ends.
        if (state.isLoading && action !is DecryptionGDriveBackupAction.Back) {
            return
        }

        when (action) {
            DecryptionGDriveBackupAction.Back -> {
                postSideEffect(DecryptionGDriveBackupSideEffect.Back)
            }
            DecryptionGDriveBackupAction.ButtonClick -> {
                handleButtonClick(pincode = appPincode)
            }
            is DecryptionGDriveBackupAction.PasswordChanged -> {
                // Clears the error on the first edit, before the new text reaches the debounced
                // collector.
                reduceState {
                    copy(
                        isDecryptionError = false,
                    )
                }
                passwordState.value = action.password
            }
        }
    }

    private fun restoreWallet(password: String, pincode: ByteArray) {
        // Set before launching so that handle ignores further clicks while the use case runs.
        reduceState {
            copy(isLoading = true)
        }

        viewModelScope.launch(
            appDispatchers.io + coroutineExceptionHandler,
        ) {
            // The backup password becomes bytes through String.toByteArray, which uses UTF-8. If
            // this call throws, coroutineExceptionHandler ends loading and sets isDecryptionError,
            // and neither the import nor the caching below runs.
            val walletContainer = restoreWalletFromFileUseCase(
                file = file,
                backUpPassword = password.toByteArray(),
                appPassword = pincode
            )
            launchImporting(walletContainer, pincode = pincode)

            // Caching the container lets a later click with the same settled password skip
            // decryption.
            reduceState {
                copy(
                    isLoading = false,
                    walletContainer = walletContainer
                )
            }
        }
    }

    override fun handleSideEffect(sideEffect: DecryptionGDriveBackupSideEffect) {
        super.handleSideEffect(sideEffect)

        // ShowPincodeBottomSheet falls into the empty else branch and causes no navigation here.
        when (sideEffect) {
            DecryptionGDriveBackupSideEffect.Back -> {
                router.exit()
            }
            is DecryptionGDriveBackupSideEffect.ShowImport -> {
                // replaceScreen swaps this screen out, so backing out of wallet creation does not
                // return to the decryption step.
                router.replaceScreen(
                    appScreens.CreateWalletScreen(
                        privateData = sideEffect.privateData,
                        walletContainerData = sideEffect.walletContainerData,
                        fromCloudBackup = true,
                    ),
                )
            }
            else -> {}
        }
    }

    /**
     * Shared by the restore coroutine and the password collector, so an error in either one ends
     * loading and shows the decryption error.
     */
    override val coroutineExceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            errorHandler.proceed(exception)
            reduceState {
                copy(
                    isLoading = false,
                    isDecryptionError = true,
                )
            }
        }
    }

    @OptIn(FlowPreview::class)
    private fun subscribeOnPasswordChanges() {
        viewModelScope.launch(
            appDispatchers.io + coroutineExceptionHandler,
        ) {
            // Only a value that stays unchanged for 200 ms passes the debounce, so fast typing
            // leads to one state update per pause.
            passwordState
                .debounce(200L)
                .distinctUntilChanged()
                .collectLatest {
                    // a changed password invalidates any previously decrypted wallet
                    reduceState { copy(passwordValue = it.text, walletContainer = null) }
                }
        }
    }

    override fun onCreated() {
        super.onCreated()
        // Starts the collector that keeps passwordValue in state in step with the field.
        subscribeOnPasswordChanges()
    }

    /**
     * Both assisted parameters are ByteArray, so the "FILE" and "PINCODE_DATA" identifiers tell
     * Dagger which argument fills which constructor parameter.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("FILE") file: ByteArray,
            @Assisted("PINCODE_DATA") pincode: ByteArray,
        ): DecryptionGDriveBackupViewModel
    }
}
