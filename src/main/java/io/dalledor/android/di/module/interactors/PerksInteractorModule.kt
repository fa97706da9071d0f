/*
 * Provides PerksInteractor from the perks repository, user preferences and account repository,
 * passed by position in that order. The method is unscoped, so each injection gets the result of a
 * fresh call.
 */
package io.dalledor.android.di.module.interactors

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.perks.repository.PerksRepository
import io.dalledor.android.domain.perks.useCase.PerksInteractor

@Module
class PerksInteractorModule {

    @Provides
    internal fun provideAbilityInteractor(
        abilityRepository: PerksRepository,
        preferences: UserPreferences,
        accountRepository: AccountRepository
    ): PerksInteractor {
        return PerksInteractor(abilityRepository, preferences, accountRepository)
    }
}
