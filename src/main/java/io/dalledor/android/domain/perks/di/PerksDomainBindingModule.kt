/*
 * Dagger module that supplies PerksRepositoryImpl wherever PerksRepository is injected, as one
 * instance per application scope. It also pulls in DayLightBindingModule, so the API service is in
 * the same graph.
 */
package io.dalledor.android.domain.perks.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.domain.perks.repository.PerksRepository
import io.dalledor.android.domain.perks.repository.PerksRepositoryImpl

@Module(
    includes = [
        DayLightBindingModule::class,
    ],
)
abstract class PerksDomainBindingModule {
    @PerApplication
    @Binds
    internal abstract fun bindPerksRepository(perksRepositoryImpl: PerksRepositoryImpl): PerksRepository
}
