/*
 * Declares a Dagger module whose generated subcomponent injects SuggestedDappsFragment, with that
 * subcomponent's bindings held in the PerFragment scope.
 */
package io.dalledor.android.feature.suggested.dapps.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsFragment

@Module
internal abstract class SuggestedDappsBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun SuggestedDappsFragmentInjector(): SuggestedDappsFragment
}
