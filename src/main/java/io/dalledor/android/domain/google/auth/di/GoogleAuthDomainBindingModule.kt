/*
 * Dagger module that builds GoogleAuthInteractor from the injected GoogleAuthRepository, scoped
 * with PerApplication so the component reuses one instance.
 */
package io.dalledor.android.domain.google.auth.di

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor

@Module
class GoogleAuthDomainBindingModule {

    @Provides
    @PerApplication
    fun provideGoogleAuthInteractor(googleAuthRepository: GoogleAuthRepository) =
        GoogleAuthInteractor(
            googleAuthRepository
        )
}
