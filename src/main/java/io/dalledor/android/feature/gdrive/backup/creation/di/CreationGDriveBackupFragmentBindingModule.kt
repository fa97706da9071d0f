/*
 * Dagger module that sets up injection for CreationGDriveBackupFragment.
 */
package io.dalledor.android.feature.gdrive.backup.creation.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.gdrive.backup.creation.presentation.CreationGDriveBackupFragment

@Module
internal abstract class CreationGDriveBackupFragmentBindingModule {
    /**
     * ContributesAndroidInjector makes Dagger build an injector subcomponent for the fragment, and
     * PerFragment scopes its bindings to one fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun creationGDriveBackupFragment(): CreationGDriveBackupFragment
}
