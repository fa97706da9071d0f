/*
 * Dagger module that contributes an Android injector for CreationPasswordFragment, with its
 * bindings scoped by PerFragment.
 */
package io.dalledor.android.feature.password.creation.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordFragment

@Module
abstract class CreationPasswordBindingModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun CreationPasswordInjector(): CreationPasswordFragment
}
