/*
 * Provides LanguageInteractor with the AccountRepository. The parameter name baseRepositoryImpl
 * has no effect, because Dagger matches the dependency by its type alone.
 */
package io.dalledor.android.di.module.interactors

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.interactor.LanguageInteractor

@Module
class LanguageInteractorModule {

    @Provides
    internal fun provideLanguageInteractor(baseRepositoryImpl: AccountRepository): LanguageInteractor {
        return LanguageInteractor(baseRepositoryImpl)
    }
}
