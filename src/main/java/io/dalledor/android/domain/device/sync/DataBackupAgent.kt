/*
 * Builds a device-data snapshot for the Android backup service and hands restored data to a use
 * case. The framework creates the agent and calls onCreate first, which fills the injected fields,
 * and only then calls onBackup or onRestore. onBackup first decides which of three payloads to
 * send: a full BackupData, an empty invalidating one, or nothing. A non-null payload is serialized
 * with Gson to UTF-8 JSON bytes and written as one entity under KEY_DEVICE_SYNC_DATA.
 */
package io.dalledor.android.domain.device.sync

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import com.google.gson.Gson
import io.dalledor.android.core.di.ContextInjection
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.useCase.GetCustomChainsUseCase
import io.dalledor.android.domain.device.sync.models.mapToSyncChainInfo
import io.dalledor.android.domain.device.sync.models.mapToSyncChainInfoV2
import io.dalledor.android.domain.device.sync.models.BackupData
import io.dalledor.android.domain.device.sync.models.mapToSyncedAccountData
import io.dalledor.android.domain.device.sync.models.mapToSyncBrowserBookmark
import io.dalledor.android.domain.device.sync.models.toSyncWidgetBrowserBookmark
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import io.dalledor.android.domain.device.sync.useCase.DataBackupUseCasesProvider
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import javax.inject.Inject

class DataBackupAgent : BackupAgent() {
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var accountUseCases: AccountsUseCases

    @Inject
    lateinit var userPreferences: UserPreferences

    /**
     * dagger.Lazy creates the use case on the first get(), and get() is only called in the
     * feature-on branch of onBackup.
     */
    @Inject
    lateinit var getCustomChainsUseCase: dagger.Lazy<GetCustomChainsUseCase>

    @Inject
    lateinit var deviceSyncRepository: DataBackupRepository

    @Inject
    lateinit var useCasesProvider: DataBackupUseCasesProvider

    override fun onCreate() {
        super.onCreate()
        // Field injection has to happen here, after super.onCreate(); any lateinit field read
        // before this throws UninitializedPropertyAccessException.
        ContextInjection.inject(this, applicationContext)
    }

    override fun onBackup(
        oldState: ParcelFileDescriptor?,
        data: BackupDataOutput,
        newState: ParcelFileDescriptor
    ) {
        // With the feature on, a full snapshot is built; with it off, an invalid empty backup is
        // sent only while the force-delete flag is set, otherwise null.
        val backupData = if (useCasesProvider.isDataBackupFeatureOnUseCase()) {
            // The time is stored before any data is collected, so it is already updated even if a
            // later use case call throws.
            deviceSyncRepository.updateLastDataBackupTime()
            val accounts = accountUseCases.getAllAccountsUseCase()
                .map { it.mapToSyncedAccountData() }
            // The custom chains use case is invoked twice, once for the V1 mapping here and again
            // for the V2 mapping below.
            val chains = getCustomChainsUseCase.get().invoke().map { it.mapToSyncChainInfo() }
            val chainsV2 =
                getCustomChainsUseCase.get().invoke().map { it.mapToSyncChainInfoV2() }
            val browserBookmarks =
                useCasesProvider.getBrowserBookmarksUseCase().map { it.mapToSyncBrowserBookmark() }
            val widgetBrowserBookmarks = useCasesProvider.getWidgetBrowserBookmarksUseCase()
                .map { it.toSyncWidgetBrowserBookmark() }
            val favouriteTokens = useCasesProvider.getFavouriteTokensUseCase()
            // The currency comes from Currency.default, not from userPreferences, so every backup
            // carries the same title.
            val currency = Currency.default.title
            val isHidden = userPreferences.isBalanceHidden
            val firstRunTimestamp = userPreferences.firstRunTimestamp
            val isAppReviewed = userPreferences.isAppReviewed
            BackupData(
                _accountList = accounts,
                customChainListV1 = chains,
                customChainListV2 = chainsV2,
                favouriteBrowserBookmarks = browserBookmarks,
                favouriteWidgetBrowserBookmarks = widgetBrowserBookmarks,
                favouriteTokens = favouriteTokens,
                currencyTitle = currency,
                isBalanceHidden = isHidden,
                firstRunTimestamp = firstRunTimestamp,
                isAppReviewed = isAppReviewed,
                includeNFTsInTotal = userPreferences.includeNFTsInTotal,
                perksTabOnboarded = userPreferences.perksTabOnboarded,
                languageCode = userPreferences.language,
                isValidSyncedData = true
            )
        } else {
            if (deviceSyncRepository.isForceDeleteDataBackup()) {
                // Clearing the flag first makes the invalidation a one-shot: the next backup with
                // the feature still off takes the null branch and writes nothing.
                deviceSyncRepository.setForceDeleteDataBackup(false)
                // Overwrites the stored backup with an empty one
                BackupData(isValidSyncedData = false)
            } else {
                // Null skips the write below, so no entity is sent in this pass.
                null
            }
        }
        backupData?.let { dataToBackup ->
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Only write(ByteArray) is used on this stream, so the buffer holds the raw JSON bytes
            // with no length prefix.
            val dataOutputStream = DataOutputStream(byteArrayOutputStream)
            val gson = Gson()
            val dataJSON = gson.toJson(dataToBackup)
            // The JSON text is written as UTF-8 bytes.
            dataOutputStream.write(dataJSON.toByteArray(Charsets.UTF_8))
            val buffer = byteArrayOutputStream.toByteArray()
            // The header size must equal the bytes passed to writeEntityData; for JSON "{}" both
            // are 2.
            val dataSize = buffer.size
            data.writeEntityHeader(KEY_DEVICE_SYNC_DATA, dataSize)
            data.writeEntityData(buffer, dataSize)
        }
    }

    override fun onRestore(
        data: BackupDataInput,
        appVersionCode: Int,
        newState: ParcelFileDescriptor?
    ) {
        // Restore only passes the raw input on to the pending-data use case; nothing is applied to
        // app state inside this method.
        useCasesProvider.storePendingDataBackupUseCase(data)
    }

    companion object {
        /**
         * This entity key is the one onBackup writes, so any code reading the restored stream has
         * to look for this same key.
         */
        const val KEY_DEVICE_SYNC_DATA = "KEY_DEVICE_SYNC_DATA"
    }
}
