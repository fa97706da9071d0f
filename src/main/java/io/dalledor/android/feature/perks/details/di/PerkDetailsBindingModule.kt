/*
 * Dagger module that generates a fragment-scoped Android injector, so the perk details fragment
 * receives its dependencies when it is injected.
 */
package io.dalledor.android.feature.perks.details.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.perks.details.presentation.PerkDetailsFragment

@Module
abstract class PerkDetailsBindingModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun PerkDetailsInjector(): PerkDetailsFragment
}
