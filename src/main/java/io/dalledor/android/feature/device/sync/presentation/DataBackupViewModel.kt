/*
 * Drives the data backup screens: state is seeded from the backup use cases at construction, user
 * actions arrive through handle, and navigation or dialogs leave as side effects. Turning backup
 * on runs asynchronously on the IO scheduler, and its success or error is folded back into state.
 * The uiMode fixed at creation picks what happens on resume and after a successful enable. In
 * promo mode that success switches state.uiMode to a follow-up screen.
 */
package io.dalledor.android.feature.device.sync.presentation

import com.github.terrakok.cicerone.Router
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.android.feature.device.sync.mapper.DataBackupStateUIMapper
import io.dalledor.android.feature.device.sync.state.DataBackupState
import io.dalledor.android.feature.device.sync.state.DataBackupUIState
import io.dalledor.utils.ErrorHandler

/**
 * uiMode comes from the assisted Factory. Every other dependency is injected.
 */
class DataBackupViewModel @AssistedInject constructor(
    @Assisted val uiMode: UiMode,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val deviceSyncUseCasesProvider: DataBackupUseCasesProvider,
    private val accountUseCases: AccountsUseCases,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<DataBackupState, DataBackupSideEffect, DataBackupUIState, DataBackupAction>(
    DataBackupState(
        uiMode = uiMode,
    ),
    DataBackupStateUIMapper(resourceManager)
) {

    init {
        // Reads the feature flag and last sync time synchronously, so the first state already
        // reflects the stored values.
        reduceState {
            copy(
                isDeviceSyncOn = deviceSyncUseCasesProvider.isDataBackupFeatureOnUseCase(),
                lastSyncTime = deviceSyncUseCasesProvider.getLastDeviceSyncTimeUseCase()
            )
        }
    }

    private fun enableCloudSyncFeature() {
        // Set before subscribing and cleared in both the success and error branches, so the
        // progress indicator always ends.
        reduceState { copy(isDeviceSyncInProgress = true) }
        val disposable = deviceSyncUseCasesProvider.enableDataBackupFeatureUseCase()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // This checks the constructor uiMode, which never changes, not state.uiMode, so a
                // later enable still takes the promo branch.
                if (uiMode == UiMode.cloudSyncPromo) {
                    // Promo success picks restoreAccessToYourWallets if any account needs access
                    // restored, otherwise dataRestoredFromCloudBottomSheet. isDeviceSyncOn is not
                    // set here.
                    reduceState {
                        copy(
                            uiMode = if (accountUseCases.hasAccountsThatNeedToRestoreAccessAfterSyncUseCase()) UiMode.restoreAccessToYourWallets else UiMode.dataRestoredFromCloudBottomSheet,
                            isDeviceSyncInProgress = false
                        )
                    }
                } else {
                    reduceState { copy(isDeviceSyncOn = true, isDeviceSyncInProgress = false) }
                }
            }, { error ->
                reduceError(errorHandler, error) { state, errorMessage ->
                    postCommonSideEffect(CommonSideEffect.ShowMessage(errorMessage))
                    // On failure only the progress flag is cleared; isDeviceSyncOn keeps its
                    // previous value.
                    state.copy(isDeviceSyncInProgress = false)
                }
            })
        // Hands the subscription to the base class rather than holding it here.
        connect(disposable)
    }

    override fun onCreated() {
        super.onCreated()
        analyticsManager.trackOpenedScreen("Device Sync")
    }

    override fun onResume() {
        super.onResume()
        // Marks the promo as shown on every resume in promo mode, not only the first.
        if (uiMode == UiMode.cloudSyncPromo) {
            deviceSyncUseCasesProvider.setDataBackupPromoShownUseCase()
        }
        if (uiMode == UiMode.cloudSyncFullScreen) {
            val lastSyncTime = deviceSyncUseCasesProvider.getLastDeviceSyncTimeUseCase()
            // Reduces only when the stored time differs, avoiding a redundant state update on each
            // resume.
            if (lastSyncTime != state.lastSyncTime) {
                reduceState { copy(lastSyncTime = lastSyncTime) }
            }
        }
    }

    /**
     * Calls the base handler first, then dispatches. Clearing synced data happens only in the
     * dialog's positive callback, which invalidates the backup and resets both flags and
     * lastSyncTime to null.
     */
    override fun handle(action: DataBackupAction) {
        super.handle(action)
        when (action) {
            is DataBackupAction.BackButtonClick -> router.exit()
            is DataBackupAction.DeviceSyncSwitchStateChange -> {
                // Switching on goes through the async enable with progress. Switching off stops
                // backup synchronously and clears the flag at once.
                if (action.isChecked) {
                    enableCloudSyncFeature()
                } else {
                    deviceSyncUseCasesProvider.stopDataBackupUseCase()
                    reduceState { copy(isDeviceSyncOn = false) }
                }
            }
            is DataBackupAction.SyncDevicesButtonClick -> {
                enableCloudSyncFeature()
            }
            is DataBackupAction.MaybeLaterButtonClick -> {
                // Maybe later and continue both just dismiss.
                postSideEffect(DataBackupSideEffect.Dismiss)
            }
            is DataBackupAction.ContinueButtonClick -> {
                postSideEffect(DataBackupSideEffect.Dismiss)
            }
            is DataBackupAction.ClearSyncedDataButtonClick -> {
                // show alert
                postCommonSideEffect(
                    CommonSideEffect.ShowAlertDialog(
                        resourceManager.getString(io.dalledor.android.feature.device.sync.R.string.delete_sync_data_dialog_title),
                        positiveActionListener = {
                            deviceSyncUseCasesProvider.invalidateDataBackupUseCase()
                            reduceState { copy(isDeviceSyncOn = false, isDeviceSyncInProgress = false, lastSyncTime = null) }
                        }
                    )
                )
            }
            is DataBackupAction.OpenBackupSettingsScreen -> {
                postSideEffect(DataBackupSideEffect.OpenBackupSettingsScreen)
            }
            else -> {
            }
        }
    }

    /**
     * Lets dependency injection supply everything but uiMode.
     */
    @AssistedFactory
    interface Factory {
        fun create(uiMode: UiMode): DataBackupViewModel
    }

    /**
     * The last two modes are what promo mode switches state to after enabling succeeds.
     */
    enum class UiMode {
        cloudSyncFullScreen,
        cloudSyncPromo,
        dataRestoredFromCloudBottomSheet,
        restoreAccessToYourWallets
    }
}
