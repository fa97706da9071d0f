/*
 * Dagger module that asks dagger-android to generate an injector for ExploreSectionFragment,
 * scoped with PerChildFragment, so the fragment can receive injected dependencies.
 */
package io.dalledor.android.feature.explore.section.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.explore.section.presentation.ExploreSectionFragment

@Module
internal abstract class ExploreSectionBindingModule {

    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun ExploreSectionFragmentInjector(): ExploreSectionFragment
}
