/*
 * Has Dagger Android generate a subcomponent that injects the manage-backup fragment, scoped by
 * PerFragment.
 */
package io.dalledor.android.feature.gdrive.backup.manage.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.gdrive.backup.manage.presentation.ManageGDriveBackupFragment

@Module
abstract class ManageGDriveBackupBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun manageGDRiveBackupFragment(): ManageGDriveBackupFragment
}
