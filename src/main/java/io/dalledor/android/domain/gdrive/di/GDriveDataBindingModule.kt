/*
 * Dagger module that binds the GDriveRepository interface to GDriveRepositoryImpl; the
 * @PerApplication scope makes every injection in that component share one instance.
 */
package io.dalledor.android.domain.gdrive.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.gdrive.repository.GDriveRepository
import io.dalledor.android.domain.gdrive.repository.GDriveRepositoryImpl

@Module
internal abstract class GDriveDataBindingModule {

    @Binds
    @PerApplication
    internal abstract fun provideGoogleDriveRepository(impl: GDriveRepositoryImpl): GDriveRepository
}
