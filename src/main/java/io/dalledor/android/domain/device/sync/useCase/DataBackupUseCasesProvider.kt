/*
 * Turns each of the thirteen lazy constructor parameters into one read-only property through the
 * getValue operator imported from core.di, so a consumer reads a property instead of holding a
 * dagger.Lazy. Three of them, marking the promo as shown, stopping the backup and storing a
 * pending backup, are internal and can't be reached outside this module.
 */
package io.dalledor.android.domain.device.sync.useCase

import io.dalledor.android.core.di.getValue
import javax.inject.Inject

/**
 * Groups the data backup use cases behind one injectable; each is a dagger.Lazy, built on the
 * first read of its property.
 */
class DataBackupUseCasesProvider @Inject internal constructor(
    _getBrowserBookmarksUseCase: dagger.Lazy<GetBrowserBookmarksUseCase>,
    _getFavouriteTokensUseCase: dagger.Lazy<GetFavouriteTokensUseCase>,
    _getWidgetBrowserBookmarksUseCase: dagger.Lazy<GetWidgetBrowserBookmarksUseCase>,
    _isDataBackupFeatureOnUseCase: dagger.Lazy<IsDataBackupFeatureOnUseCase>,
    _isDataBackupPromoShownUseCase: dagger.Lazy<IsDataBackupPromoWasShownUseCase>,
    _setDataBackupPromoShownUseCase: dagger.Lazy<SetDataBackupPromoShownUseCase>,
    _stopDataBackupUseCase: dagger.Lazy<StopDataBackupUseCase>,
    _restoreDataBackupUseCase: dagger.Lazy<RestoreDataBackupUseCase>,
    _getLastDataBackupTimeUseCase: dagger.Lazy<GetLastDataBackupTimeUseCase>,
    _invalidateDataBackupUseCase: dagger.Lazy<InvalidateDataBackupUseCase>,
    _storePendingDataBackupUseCase: dagger.Lazy<StorePendingDataBackupUseCase>,
    _hasPendingDataBackupUseCase: dagger.Lazy<HasPendingDataBackupDataUseCase>,
    _enableDataBackupFeatureUseCase: dagger.Lazy<EnableDataBackupFeatureUseCase>,
) {
    val getBrowserBookmarksUseCase by _getBrowserBookmarksUseCase
    val getFavouriteTokensUseCase by _getFavouriteTokensUseCase
    val getWidgetBrowserBookmarksUseCase by _getWidgetBrowserBookmarksUseCase
    val isDataBackupFeatureOnUseCase by _isDataBackupFeatureOnUseCase
    val isDataBackupPromoShownUseCase by _isDataBackupPromoShownUseCase
    /**
     * Internal, like stopDataBackupUseCase and storePendingDataBackupUseCase: only code in this
     * module can read it.
     */
    internal val setDataBackupPromoShownUseCase by _setDataBackupPromoShownUseCase
    internal val stopDataBackupUseCase by _stopDataBackupUseCase
    val restoreDataBackupUseCase by _restoreDataBackupUseCase
    /**
     * Named for device sync time, but backed by the last data backup time use case.
     */
    val getLastDeviceSyncTimeUseCase by _getLastDataBackupTimeUseCase
    val invalidateDataBackupUseCase by _invalidateDataBackupUseCase
    internal val storePendingDataBackupUseCase by _storePendingDataBackupUseCase
    val hasPendingDataBackupUseCase by _hasPendingDataBackupUseCase
    val enableDataBackupFeatureUseCase by _enableDataBackupFeatureUseCase
}
