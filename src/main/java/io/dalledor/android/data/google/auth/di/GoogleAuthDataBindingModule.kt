/*
 * Dagger module that lets code inject the GoogleAuthRepository interface and receive
 * GoogleAuthRepositoryImpl.
 */
package io.dalledor.android.data.google.auth.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository
import io.dalledor.android.data.google.auth.repository.GoogleAuthRepositoryImpl

@Module
internal abstract class GoogleAuthDataBindingModule {

    @Binds
    @PerApplication
    internal abstract fun bindGoogleAuthRepository(impl: GoogleAuthRepositoryImpl): GoogleAuthRepository
}
