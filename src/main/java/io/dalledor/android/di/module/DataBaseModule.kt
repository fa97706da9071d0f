/*
 * Wires the app's local storage into Dagger. The Application becomes shared preferences, a backup
 * manager and a Room database whose DAOs are handed out from that one instance. A single
 * RealmManager feeds the local data sources and the NFT, transaction-hash and total-value DAOs
 * built on it. Small adapters over UserPreferences supply the UUID provider and the privacy
 * interactor behind the balance hider, and a saved-accounts check reads LocalDataSource. Dagger
 * orders construction from each provider's parameters, so callers need no call order.
 */
package io.dalledor.android.di.module

import android.app.Application
import android.app.backup.BackupManager
import android.content.SharedPreferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.dalledor.android.analytics.data.UserUUIDProvider
import io.dalledor.android.analytics.di.AnalyticsPreferenceModule
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.EncryptedSharedPreferencesProvider
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.NFTWidgetLocalDataSource
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.PortfolioLocalDataSource
import io.dalledor.android.core.data.model.db.dao.TransactionHashDAO
import io.dalledor.android.core.data.model.db.dao.nft.AddressNFTPositionsDao
import io.dalledor.android.core.data.model.db.dao.nft.NFTPositionDao
import io.dalledor.android.core.data.model.db.dao.nft.NFTTotalValueDao
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractor
import io.dalledor.android.core.domain.interactor.privacy.PrivacySettingsInteractorImpl
import io.dalledor.android.data.accounts.db.daos.AccountPositionDao
import io.dalledor.android.data.db.RoomDatabase
import io.dalledor.android.data.db.roomMigrations.addListMigrations
import io.dalledor.android.data.feature.flags.di.FeatureFlagsBindingModule
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.di.DataLocalLegacyModule
import io.dalledor.android.data.onboarding.feature.di.OnboardingFeatureDataBindingModule
import io.dalledor.android.data.prefs.PrefsCorruptionHelper
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.di.PrefsModule
import io.dalledor.android.data.remote.config.di.RemoteConfigBindingModule
import io.dalledor.android.data.tokens.db.daos.TokenChartDao
import io.dalledor.android.data.tokens.db.daos.TokenDao
import io.dalledor.android.domain.chains.prefs.trade.LastUsedChainForTransactingPreference
import io.dalledor.android.domain.chains.prefs.trade.LastUsedChainForTransactingPreferenceImpl
import io.dalledor.android.domain.summary.datasource.SummaryLocalDataSource
import io.dalledor.android.ui.sensors.BalanceHiderService
import io.dalledor.android.ui.sensors.FlipDetector

import javax.inject.Named

private const val DAO_GSON = "DAO_GSON"

/**
 * File name Room opens for the database. Changing it makes Room open a different file, so data
 * stored under the old name is no longer read.
 */
private const val DB_NAME: String = "dalledor-db"

/**
 * These modules are pulled into any component that installs this one. Their bindings share that
 * component and can satisfy the parameters of the providers below.
 */
@Module(
    includes = [
        AnalyticsPreferenceModule::class,
        RemoteConfigBindingModule::class,
        DataLocalLegacyModule::class,
        FeatureFlagsBindingModule::class,
        PrefsModule::class,
        OnboardingFeatureDataBindingModule::class,
    ],
)
class DataBaseModule {
    @Provides
    @PerApplication
    internal fun provideSharedPreferencesProvider(application: Application): EncryptedSharedPreferencesProvider =
        EncryptedSharedPreferencesProvider(application)

    /**
     * Exposes the provider's sharedPreferences property as the SharedPreferences binding. Code
     * that injects SharedPreferences therefore reads the same store the provider holds.
     */
    @Provides
    @PerApplication
    internal fun provideSharedPreference(encryptedSharedPreferencesProvider: EncryptedSharedPreferencesProvider): SharedPreferences =
        encryptedSharedPreferencesProvider.sharedPreferences

    /**
     * getUUID reads userPreferences.UUID on every call rather than copying it once. A later change
     * to the stored value is seen by the next caller.
     */
    @Provides
    @PerApplication
    internal fun provideUUIDProvider(userPreferences: UserPreferences): UserUUIDProvider =
        object : UserUUIDProvider {
            override fun getUUID(): String = userPreferences.UUID
        }

    @Provides
    @PerApplication
    internal fun provideBackupManager(application: Application): BackupManager = BackupManager(application)

    /**
     * LocalDataSource arrives through dagger.Lazy, so building this helper does not create it. The
     * first areAnyAccountsExist call builds it, and later calls reuse that instance. The check
     * returns true only when getAccounts() is non-empty.
     */
    @Provides
    @PerApplication
    internal fun prefsCorruptionHelper(localDatasource: dagger.Lazy<LocalDataSource>): PrefsCorruptionHelper =
        object : PrefsCorruptionHelper {
            override fun areAnyAccountsExist(): Boolean = localDatasource.get().getAccounts().isNotEmpty()
        }

    @Provides
    @PerApplication
    internal fun provideLastUsedChainForTransactionPreference(
        dataStore: DataStore<Preferences>
    ): LastUsedChainForTransactingPreference = LastUsedChainForTransactingPreferenceImpl(dataStore)

    /**
     * Binds the balance hider to FlipDetector, which receives the PrivacySettingsInteractor
     * provided just below.
     */
    @Provides
    @PerApplication
    internal fun provideBalanceHider(
        context: Application,
        interactor: PrivacySettingsInteractor
    ): BalanceHiderService = FlipDetector(context, interactor)

    @Provides
    @PerApplication
    internal fun providePrivacySettingsInteractor(userPreferences: UserPreferences): PrivacySettingsInteractor =
        PrivacySettingsInteractorImpl(userPreferences)

    @Provides
    @PerApplication
    internal fun provideSummaryLocalDataSource(realmManager: RealmManager): SummaryLocalDataSource =
        SummaryLocalDataSource(realmManager)

    @Provides
    @PerApplication
    internal fun provideHistoryLocalDataSource(realmManager: RealmManager): HistoryLocalDataSource =
        HistoryLocalDataSource(realmManager)

    @Provides
    @PerApplication
    internal fun provideNFTWidgetLocalDataSource(realmManager: RealmManager): NFTWidgetLocalDataSource =
        NFTWidgetLocalDataSource(realmManager)

    @Provides
    @PerApplication
    internal fun provideNFTPositionDao(
        realmManager: RealmManager,
        @Named(DAO_GSON) gson: Gson
    ): NFTPositionDao = NFTPositionDao(realmManager, gson)

    @Provides
    @PerApplication
    internal fun provideAddressNFTPositionDao(
        realmManager: RealmManager,
        @Named(DAO_GSON) gson: Gson
    ): AddressNFTPositionsDao = AddressNFTPositionsDao(realmManager, gson)

    @Provides
    @PerApplication
    internal fun provideNFTTotalValueDao(realmManager: RealmManager): NFTTotalValueDao =
        NFTTotalValueDao(realmManager)

    @Provides
    @PerApplication
    internal fun provideTransactionHashDAO(realmManager: RealmManager): TransactionHashDAO =
        TransactionHashDAO(realmManager)

    @Provides
    @PerApplication
    internal fun providePendingHistoryLocalDataSource(realmManager: RealmManager): PendingHistoryActionLocalDataSource =
        PendingHistoryActionLocalDataSource(realmManager)

    @Provides
    @PerApplication
    internal fun provideAddressAssetsLocalDataSource(realmManager: RealmManager): AddressAssetsLocalDataSource =
        AddressAssetsLocalDataSource(realmManager)

    @Provides
    @PerApplication
    internal fun providePortfolioLocalDataSource(realmManager: RealmManager): PortfolioLocalDataSource =
        PortfolioLocalDataSource(realmManager)

    /**
     * The return type is inferred as RealmManager. Because it is scoped, this one instance backs
     * every data source and DAO here that takes a RealmManager.
     */
    @Provides
    @PerApplication
    internal fun provideRealmManager() = RealmManager()

    @Provides
    @PerApplication
    @Named(DAO_GSON)
    internal fun provideGsonForDao(): Gson = Gson()

    /**
     * Builds the Room database under DB_NAME. The imported addListMigrations extension is applied
     * to the builder before build(), so whatever it registers is in place when the database opens.
     */
    @Provides
    @PerApplication
    internal fun provideRoomDatabaseImpl(context: Application): RoomDatabase {
        return Room.databaseBuilder(context, RoomDatabase::class.java, DB_NAME)
            .addListMigrations()
            .build()
    }

    /**
     * Each DAO provider from here on asks the same scoped RoomDatabase for its DAO, so all of them
     * share one database instance.
     */
    @Provides
    @PerApplication
    internal fun provideTokenDao(db: RoomDatabase): TokenDao {
        return db.tokenDao()
    }

    @Provides
    @PerApplication
    internal fun provideTokenChartDao(db: RoomDatabase): TokenChartDao {
        return db.tokenChartDao()
    }

    @Provides
    @PerApplication
    internal fun provideAccountDao(db: RoomDatabase): AccountPositionDao {
        return db.accountPositionDao()
    }
}
