/*
 * A Dagger module that wires the data backup domain layer. Each @Binds method makes Dagger supply
 * the implementation class whenever the interface type is requested. This covers the repository
 * and the backup use cases: feature on/off, promo state, pending restore data, restore,
 * invalidation, stop and last backup time. The contributed injector lets Dagger fill the
 * framework-created DataBackupAgent through field injection.
 */
package io.dalledor.android.domain.device.sync.di

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.domain.device.sync.DataBackupAgent
import io.dalledor.android.domain.device.sync.repository.DataBackupRepository
import io.dalledor.android.domain.device.sync.repository.DataBackupRepositoryImpl
import io.dalledor.android.domain.device.sync.useCase.EnableDataBackupFeatureUseCase
import io.dalledor.android.domain.device.sync.useCase.EnableDataBackupFeatureUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.GetBrowserBookmarksUseCase
import io.dalledor.android.domain.device.sync.useCase.GetBrowserBookmarksUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.GetFavouriteTokensUseCase
import io.dalledor.android.domain.device.sync.useCase.GetFavouriteTokensUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.GetLastCloudSyncTimeUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.GetLastDataBackupTimeUseCase
import io.dalledor.android.domain.device.sync.useCase.GetWidgetBrowserBookmarksUseCase
import io.dalledor.android.domain.device.sync.useCase.GetWidgetBrowserBookmarksUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.HasPendingDataBackupDataUseCase
import io.dalledor.android.domain.device.sync.useCase.HasPendingDataBackupDataUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.InvalidateDataBackupUseCase
import io.dalledor.android.domain.device.sync.useCase.InvalidateDataBackupUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.IsDataBackupFeatureOnUseCase
import io.dalledor.android.domain.device.sync.useCase.IsDataBackupFeatureOnUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.IsDataBackupPromoWasShownUseCase
import io.dalledor.android.domain.device.sync.useCase.IsDataBackupPromoWasShownUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.RestoreDataBackupUseCase
import io.dalledor.android.domain.device.sync.useCase.RestoreDataBackupUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.SetDataBackupPromoShownUseCase
import io.dalledor.android.domain.device.sync.useCase.SetDataBackupPromoShownUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.StopDataBackupUseCase
import io.dalledor.android.domain.device.sync.useCase.StopDataBackupUseCaseImpl
import io.dalledor.android.domain.device.sync.useCase.StorePendingDataBackupUseCase
import io.dalledor.android.domain.device.sync.useCase.StorePendingDataBackupUseCaseImpl

@Module
abstract class DataBackupDomainModule {
    /**
     * DataBackupAgent receives this binding as deviceSyncRepository, through which it reads and
     * clears the force-delete flag and records the backup time.
     */
    @Binds
    internal abstract fun bindDataBackupRepository(
        repository: DataBackupRepositoryImpl
    ): DataBackupRepository

    @Binds
    internal abstract fun bindEnableDataBackupFeatureUseCase(
        useCase: EnableDataBackupFeatureUseCaseImpl
    ): EnableDataBackupFeatureUseCase

    /**
     * Binding the same interface a second time in one component is a compile-time
     * duplicate-binding error, so each interface here may be bound only once.
     */
    @Binds
    internal abstract fun bindGetFavouriteTokensUseCase(
        useCase: GetFavouriteTokensUseCaseImpl
    ): GetFavouriteTokensUseCase

    @Binds
    internal abstract fun bindGetWidgetBrowserBookmarksUseCase(
        useCase: GetWidgetBrowserBookmarksUseCaseImpl
    ): GetWidgetBrowserBookmarksUseCase

    @Binds
    internal abstract fun bindGetBrowserBookmarksUseCase(
        useCase: GetBrowserBookmarksUseCaseImpl
    ): GetBrowserBookmarksUseCase

    /**
     * The parameter type decides which implementation is used, and the return type decides which
     * key is satisfied; the function name plays no part.
     */
    @Binds
    internal abstract fun bindSetDataBackupPromoShownUseCase(useCase: SetDataBackupPromoShownUseCaseImpl): SetDataBackupPromoShownUseCase

    @Binds
    internal abstract fun bindIsDataBackupPromoWasShownUseCase(useCase: IsDataBackupPromoWasShownUseCaseImpl): IsDataBackupPromoWasShownUseCase

    /**
     * The implementation bound here is what receives the BackupDataInput passed from
     * DataBackupAgent.onRestore.
     */
    @Binds
    internal abstract fun bindStorePendingDataBackupUseCase(useCase: StorePendingDataBackupUseCaseImpl): StorePendingDataBackupUseCase

    @Binds
    internal abstract fun bindHasPendingDataBackupDataUseCase(useCase: HasPendingDataBackupDataUseCaseImpl): HasPendingDataBackupDataUseCase

    @Binds
    internal abstract fun bindRestoreDataBackupUseCase(useCase: RestoreDataBackupUseCaseImpl): RestoreDataBackupUseCase

    /**
     * The implementation named for cloud sync time is bound to the GetLastDataBackupTimeUseCase
     * key; only the return type decides what requests for that interface receive.
     */
    @Binds
    internal abstract fun bindGetLastCloudSyncTimeUseCase(useCase: GetLastCloudSyncTimeUseCaseImpl): GetLastDataBackupTimeUseCase

    @Binds
    internal abstract fun bindInvalidateDataBackupUseCase(useCase: InvalidateDataBackupUseCaseImpl): InvalidateDataBackupUseCase

    @Binds
    internal abstract fun bindStopDataBackupUseCase(useCase: StopDataBackupUseCaseImpl): StopDataBackupUseCase

    /**
     * The implementation bound here decides, through the use case provider, whether onBackup
     * builds a full snapshot or takes the disabled branch.
     */
    @Binds
    internal abstract fun bindIsDataBackupFeatureOnUseCase(useCase: IsDataBackupFeatureOnUseCaseImpl): IsDataBackupFeatureOnUseCase

    @ContributesAndroidInjector
    internal abstract fun dalledorDeviceSyncAgentInjector(): DataBackupAgent
}
