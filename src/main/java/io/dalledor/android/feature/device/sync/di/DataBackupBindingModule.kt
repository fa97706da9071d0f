package io.dalledor.android.feature.device.sync.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.device.sync.presentation.DataBackupBottomSheet
import io.dalledor.android.feature.device.sync.presentation.DataBackupFragment

/**
 * @suppress
 * An abstract module which defines binding for fragments
 * which belong to the device sync feature.
 */
@Module
internal abstract class DataBackupBindingModule {

    /**
     * Generate subcomponent for [DataBackupFragment]
     * See [ContributesAndroidInjector] for details.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun DataBackupFragmentInjector(): DataBackupFragment

    /**
     * Generate subcomponent for [DataBackupBottomSheet]
     * See [ContributesAndroidInjector] for details.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun DataBackupBottomSheetInjector(): DataBackupBottomSheet
}
