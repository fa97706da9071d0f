/*
 * This Dagger module has dagger-android generate a per-fragment-scoped injector for
 * ChooserBackupFragment, so the fragment can receive its dependencies.
 */
package io.dalledor.android.feature.wallet.backup.choose.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.wallet.backup.choose.presentation.ChooserBackupFragment

@Module
internal abstract class BackupChooserBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun chooserBackupWalletFragmentInjector(): ChooserBackupFragment
}
